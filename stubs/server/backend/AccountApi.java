// Stands in for the app's PHP backend (stubs/server): accounts. SMS codes (written to the log), register,
// log in by password or SMS code, reset password, WeChat log-in, bind and register (a WeChat identity is the code
// that the share SDK's stand-in answers for it; bound to one account), account deletion, profile edits. Answers a
// LoginBean on register and log-in (see loginBean).
package backend;

import java.util.Map;

public class AccountApi implements Routes.Area {

    static final long CODE_LIFETIME = 10 * 60 * 1000L;

    @Override
    public void register(Routes r) {
        r.add("/NoLogin/sendSms", this::sendSms);
        r.add("/NoLogin/register", this::register);
        r.add("/NoLogin/login", this::login);
        r.add("/NoLogin/resetPwd", this::resetPwd);
        r.add("/WxLogin/wxLogin", this::wxLogin);
        r.add("/WxLogin/wxBind", this::wxBind);
        r.add("/WxLogin/register", this::wxRegister);
        r.add("/NoLogin/logoutNew", this::deleteAccount);
        r.add("/member/updateInfo", this::updateInfo);
    }

    /**
     * LoginBean: {id (member id), member_id, user_id, company_id, company_name (the current team's; "" when none),
     * username, mobile, avatar, personalcode (own share code), token, group, im_uid, im_sig, is_founder, is_admin}.
     */
    public static Map<String, Object> loginBean(Store s, Store.Account a, String token) {
        Store.Team t = s.currentTeam(a);
        Store.Member m = t == null ? null : t.memberOf(a.id);
        return Json.obj("id", a.id, "member_id", a.id,
                "user_id", m == null ? "" : m.userId,
                "company_id", t == null ? "" : t.id,
                "company_name", t == null ? "" : t.name,
                "username", a.username, "mobile", a.mobile, "avatar", a.avatar,
                "personalcode", a.personalcode, "token", token,
                "group", t == null ? "" : t.group(),
                "im_uid", m == null ? "" : m.imId,
                "im_sig", m == null ? "" : m.imSig,
                "is_founder", m != null && m.isFounder(),
                "is_admin", m != null && m.isAdmin());
    }

    // POST /NoLogin/sendSms {mobile, type} → msg "验证码已发送" (data null). A 6-digit code, valid 10 minutes and
    // once, goes to the log and to store.smsCodes.get(mobile).code.
    Object sendSms(Request req) {
        String mobile = mobile(req);
        Store.SmsCode c = new Store.SmsCode();
        c.mobile = mobile;
        c.type = req.param("type");
        c.code = req.store.randomDigits(6);
        c.expiresAt = req.store.now() + CODE_LIFETIME;
        req.store.smsCodes.put(mobile, c);
        System.out.println("[backend] SMS to " + mobile + " (type " + c.type + "): code " + c.code);
        return Reply.msg("验证码已发送");
    }

    // POST /NoLogin/register {id (unused), mobile, username, pwd, again_pwd, code, personalcode (inviter's code, optional)}
    // → LoginBean with a new token, msg "注册成功". Errors: 请输入手机号 / 请输入正确的手机号 / 请输入姓名 / 请输入密码 /
    // 请再次输入密码 / 两次输入密码不一致 / 该手机号已注册 / 请输入验证码 / 验证码错误 / 验证码已过期，请重新获取.
    Object register(Request req) {
        String mobile = mobile(req);
        String username = req.require("username", "请输入姓名");
        String pwd = newPassword(req);
        if (req.store.accountByMobile(mobile) != null) {
            throw req.fail("该手机号已注册");
        }
        useCode(req, mobile, req.param("code").trim());
        Store.Account a = new Store.Account();
        a.id = req.store.newId("member");
        a.mobile = mobile;
        a.username = username;
        a.password = pwd;
        a.personalcode = "P" + a.id + req.store.randomDigits(4);
        a.inviterCode = req.param("personalcode").trim();
        a.createdAt = req.store.now();
        req.store.accounts.put(a.id, a);
        return Reply.ok("注册成功", loginBean(req.store, a, req.store.issueToken(a)));
    }

    // POST /NoLogin/login {mobile, type ("1" = password, else SMS code), pwd, code} → LoginBean with a new token,
    // msg "登录成功". Errors: 请输入正确的手机号 / 请输入密码 / 请输入验证码 / 该账号未注册 / 密码错误 / 验证码错误.
    Object login(Request req) {
        String mobile = mobile(req);
        boolean byPassword = "1".equals(req.param("type").trim());
        String pwd = req.first("pwd", "password");
        String code = req.param("code").trim();
        if (byPassword && pwd.isEmpty()) {
            throw req.fail("请输入密码");
        }
        if (!byPassword && code.isEmpty()) {
            throw req.fail("请输入验证码");
        }
        Store.Account a = req.store.accountByMobile(mobile);
        if (a == null) {
            throw req.fail("该账号未注册");
        }
        if (byPassword && !pwd.equals(a.password)) {
            throw req.fail("密码错误");
        }
        if (!byPassword) {
            useCode(req, mobile, code);
        }
        return Reply.ok("登录成功", loginBean(req.store, a, req.store.issueToken(a)));
    }

    // POST /NoLogin/resetPwd {mobile, code, pwd, again_pwd} → msg "密码重置成功"; the account's tokens are revoked.
    // Errors: as register, plus 该账号未注册.
    Object resetPwd(Request req) {
        String mobile = mobile(req);
        String pwd = newPassword(req);
        Store.Account a = req.store.accountByMobile(mobile);
        if (a == null) {
            throw req.fail("该账号未注册");
        }
        useCode(req, mobile, req.param("code").trim());
        a.password = pwd;
        req.store.revokeTokens(a.id);
        return Reply.msg("密码重置成功");
    }

    // POST /WxLogin/wxLogin {info (or code): the WeChat authorization code} → the bound account's LoginBean with a
    // new token, msg "登录成功"; unbound: {id (the WeChat identity, for wxBind/register), mobile ""}, msg "请绑定手机号".
    Object wxLogin(Request req) {
        String identity = req.first("info", "code").trim();
        Store.Account a = req.store.accounts.get(req.store.wechat.get(identity));
        if (a == null) {
            return Reply.ok("请绑定手机号", Json.obj("id", identity, "mobile", ""));
        }
        return Reply.ok("登录成功", loginBean(req.store, a, req.store.issueToken(a)));
    }

    // POST /WxLogin/wxBind {id (the WeChat identity), info (JSON {mobile, code}: the SMS code sent to mobile)} →
    // LoginBean of that mobile's account, now bound to the identity, with a new token, msg "绑定成功". Errors: as
    // wxIdentity / 请输入正确的手机号 / 该手机号未注册 / 该手机号已绑定其他微信 / 验证码错误.
    Object wxBind(Request req) {
        String identity = wxIdentity(req);
        Map<?, ?> info = Json.GSON.fromJson(req.param("info").isEmpty() ? "{}" : req.param("info"), Map.class);
        for (String key : new String[]{"mobile", "code"}) {
            req.params.put(key, info.get(key) == null ? "" : String.valueOf(info.get(key)));
        }
        String mobile = mobile(req);
        Store.Account a = req.store.accountByMobile(mobile);
        if (a == null) {
            throw req.fail("该手机号未注册");
        }
        if (req.store.wechat.containsValue(a.id)) {
            throw req.fail("该手机号已绑定其他微信");
        }
        useCode(req, mobile, req.param("code").trim());
        req.store.wechat.put(identity, a.id);
        return Reply.ok("绑定成功", loginBean(req.store, a, req.store.issueToken(a)));
    }

    // POST /WxLogin/register {id (the WeChat identity), and as /NoLogin/register} → as /NoLogin/register; the new
    // account is bound to the identity. Errors: as wxIdentity and /NoLogin/register.
    Object wxRegister(Request req) {
        String identity = wxIdentity(req);
        Object answer = register(req);
        req.store.wechat.put(identity, req.store.accountByMobile(mobile(req)).id);
        return answer;
    }

    /** The WeChat identity (id) that wxLogin answered, not yet bound to an account. Errors: 请先微信登录 / 该微信已绑定账号. */
    static String wxIdentity(Request req) {
        String identity = req.require("id", "请先微信登录");
        if (req.store.accounts.containsKey(req.store.wechat.get(identity))) {
            throw req.fail("该微信已绑定账号");
        }
        return identity;
    }

    // POST /NoLogin/logoutNew {member_id, mobile} with the user's token → msg "注销成功". Removes the account, its
    // tokens and memberships, and the teams it founded (with their projects). Errors: 请先登录 / 401 / 账号信息不一致.
    Object deleteAccount(Request req) {
        Store.Account a = req.user();
        String memberId = req.param("member_id").trim();
        String mobile = req.param("mobile").trim();
        if ((!memberId.isEmpty() && !memberId.equals(a.id)) || (!mobile.isEmpty() && !mobile.equals(a.mobile))) {
            throw req.fail("账号信息不一致");
        }
        req.store.deleteAccount(a.id);
        return Reply.msg("注销成功");
    }

    // POST /member/updateInfo {nickname} | {member_id, avatar (URL)} → msg "修改成功"; the nickname is the name
    // shown everywhere (LoginBean.username, MailBean.xinming). Errors: 请先登录 / 请输入昵称 / 昵称不能超过20个字.
    Object updateInfo(Request req) {
        Store.Account a = req.user();
        String nickname = req.param("nickname").trim();
        String avatar = req.param("avatar").trim();
        if (nickname.isEmpty() && avatar.isEmpty()) {
            throw req.fail("请输入昵称");
        }
        if (nickname.length() > 20) {
            throw req.fail("昵称不能超过20个字");
        }
        if (!nickname.isEmpty()) {
            a.username = nickname;
        }
        if (!avatar.isEmpty()) {
            a.avatar = avatar;
        }
        return Reply.msg("修改成功");
    }

    /** The mobile param (or username, the contracts' name for it), checked. */
    static String mobile(Request req) {
        String m = req.first("mobile", "username").trim();
        if (m.isEmpty()) {
            throw req.fail("请输入手机号");
        }
        if (!m.matches("1\\d{10}")) {
            throw req.fail("请输入正确的手机号");
        }
        return m;
    }

    /** The new password (pwd or password), entered twice alike (again_pwd or confirm_password). */
    static String newPassword(Request req) {
        String pwd = req.first("pwd", "password");
        String again = req.first("again_pwd", "confirm_password");
        if (pwd.isEmpty()) {
            throw req.fail("请输入密码");
        }
        if (again.isEmpty()) {
            throw req.fail("请再次输入密码");
        }
        if (!pwd.equals(again)) {
            throw req.fail("两次输入密码不一致");
        }
        return pwd;
    }

    /** Checks the SMS code sent to mobile and uses it up. */
    static void useCode(Request req, String mobile, String code) {
        if (code.isEmpty()) {
            throw req.fail("请输入验证码");
        }
        Store.SmsCode c = req.store.smsCodes.get(mobile);
        if (c == null || !c.code.equals(code)) {
            throw req.fail("验证码错误");
        }
        if (c.expiresAt < req.store.now()) {
            throw req.fail("验证码已过期，请重新获取");
        }
        req.store.smsCodes.remove(mobile);
    }
}
