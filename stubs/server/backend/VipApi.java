// Stands in for the app's PHP backend (stubs/server): the feature gate, VIP info and plans, and payment.
// Everything answers unpaid: the pay endpoints only make unpaid orders, the one-day trial is refused, and
// only code among the tests can make a team paid (store.teams.get(id).vipExpiry).
package backend;

import java.util.ArrayList;
import java.util.List;

public class VipApi implements Routes.Area {

    @Override
    public void register(Routes r) {
        r.add("/Affairs/getAuthPass", this::authPass);
        r.add("/Vip/companyVipInfo", this::vipInfo);
        r.add("/Vip/plansNew", this::plans);
        r.add("/Vip/tryVipPlan", this::tryPlan);
        r.add("/Pay/aliPay", req -> order(req, "alipay"));
        r.add("/Pay/wxsignature", req -> order(req, "wxpay"));
    }

    // POST /Affairs/getAuthPass {free 1|2, type (with free=2: 1 cloud disk, 3 workers, 4 subpackage, 5 material;
    // free=1: new attendance rules and the attendance export)} → PermissionBean {has_permission,
    // should_purchase_vip, founder}: both free=1 and free=2 pass only while the team's VIP is active, else
    // should_purchase_vip true; outside any team neither flag is set. founder from the user's role in the team.
    Object authPass(Request req) {
        Store.Account a = req.user();
        Store.Team t = req.team();
        Store.Member m = t == null ? null : t.memberOf(a.id);
        boolean founder = m != null && m.isFounder();
        boolean has = m != null && t.vipActive(req.store.now());
        boolean purchase = m != null && !has;
        return Json.obj("has_permission", has, "should_purchase_vip", purchase, "founder", founder);
    }

    // GET /Vip/companyVipInfo?login_uid=&team_id= → MineVipInfo {expirtime ("yyyy-MM-dd" while the VIP is active,
    // else ""), expired (bool, true unless active), level_title, already_use_coupon (bool)}.
    Object vipInfo(Request req) {
        Store.Member m = req.member();
        Store.Team t = req.store.teams.get(m.teamId);
        boolean active = t.vipActive(req.store.now());
        String title = active ? (t.vipLevelTitle.isEmpty() ? "VIP会员" : t.vipLevelTitle) : "免费版";
        return Json.obj("expirtime", active ? Store.date(t.vipExpiry) : "", "expired", !active,
                "level_title", title, "already_use_coupon", t.couponUsed);
    }

    // POST /Vip/plansNew → [PersonVipBean {id (int), title, right (csv), price (int), price_unit, avg_price (number),
    // avg_price_unit}] from store.plans.
    Object plans(Request req) {
        List<Object> out = new ArrayList<>();
        for (Store.VipPlan p : req.store.plans) {
            out.add(Json.obj("id", p.id, "title", p.title, "right", p.right, "price", p.price,
                    "price_unit", p.priceUnit, "avg_price", p.avgPrice, "avg_price_unit", p.avgPriceUnit));
        }
        return out;
    }

    // GET /Vip/tryVipPlan?team_id=&login_uid= → always errorCode 1 "暂无可领取的体验会员" (the one-day trial is refused).
    Object tryPlan(Request req) {
        throw req.fail("暂无可领取的体验会员");
    }

    // POST /Pay/aliPay | /Pay/wxsignature {level_id, count, use_coupon "1"|"0"} → String: an Alipay order string
    // ("app_id=...&out_trade_no=...&total_amount=...&subject=..."), or the WeChat pay params as a JSON string
    // ({appid, partnerid, prepayid, package, noncestr, timestamp, sign}). The order stays in store.orders, unpaid;
    // nothing ever marks it paid. Errors: 请选择套餐.
    Object order(Request req, String channel) {
        Store.Member m = req.member();
        Store.Team t = req.store.teams.get(m.teamId);
        Store.VipPlan plan = null;
        for (Store.VipPlan p : req.store.plans) {
            if (String.valueOf(p.id).equals(req.param("level_id").trim())) {
                plan = p;
            }
        }
        if (plan == null) {
            throw req.fail("请选择套餐");
        }
        Store.Order o = new Store.Order();
        o.id = "VIP" + req.store.now() + req.store.newId("order");
        o.teamId = t.id;
        o.accountId = m.accountId;
        o.planId = plan.id;
        o.channel = channel;
        o.useCoupon = "1".equals(req.param("use_coupon").trim()) && !t.couponUsed;
        o.amount = Math.max(0, plan.price - (o.useCoupon ? 100 : 0));
        o.createdAt = req.store.now();
        req.store.orders.add(o);
        if ("alipay".equals(channel)) {
            return "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + o.id
                    + "&total_amount=" + o.amount + "&subject=" + plan.title;
        }
        return Json.GSON.toJson(Json.obj("appid", "standin", "partnerid", "standin", "prepayid", o.id,
                "package", "Sign=WXPay", "noncestr", req.store.randomToken(),
                "timestamp", String.valueOf(o.createdAt / 1000), "sign", ""));
    }
}
