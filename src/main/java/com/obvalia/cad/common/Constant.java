package com.obvalia.cad.common;

import com.obvalia.cad.mvp.ui.bean.login.LoginBean;
import com.obvalia.cad.utils.ShareUtils;

/**
 * Session state shared by the screens. MyApplication restores the login part from the "LOGIN"
 * shared store at start; logout empties it again.
 */
public class Constant {

    /** Login of the current member; null when nobody is logged in. */
    public static LoginBean loginBean;

    /** Non-empty while a login is stored (MyApplication sets it to the stored token). */
    public static String VALUE_LOGIN_STATE = "";

    // The team (enterprise) the member works in; sent as team-id / login-uid.
    public static String EnterpriseId = "";
    public static String EnterpriseUserId = "";
    public static String EnterpriseName = "";
    public static String EnterpriseGroupId = "";
    public static String EnterpriseImId = "";
    public static String EnterpriseImSig = "";

    // Role of the member in the current team.
    public static boolean isFounder = false;
    public static boolean isAdmin = false;

    public static boolean pushClose = false;

    // Title and text of the shared app link.
    public static String SHARETITLE = "";
    public static String SHAREDESCRIPTION = "";

    /** Download and local-file folder (absolute path), set by MyApplication. */
    public static String WORK = "";
    /** Folder for recorded videos (absolute path), set by MyApplication. */
    public static String PICTURE = "";

    /**
     * Makes a team the current one: the "LOGIN" store (sent as headers, restored by MyApplication)
     * and the Enterprise fields here.
     */
    public static void setEnterprise(String id, String name, String userId, String groupId,
                                     String imId, String imSig) {
        ShareUtils share = ShareUtils.getInstance();
        share.addShared("EnterpriseId", id, MyApplication.LOGIN);
        share.addShared("EnterpriseName", name, MyApplication.LOGIN);
        share.addShared("EnterpriseUserId", userId, MyApplication.LOGIN);
        share.addShared("EnterpriseGroupId", groupId, MyApplication.LOGIN);
        share.addShared("EnterpriseImId", imId, MyApplication.LOGIN);
        share.addShared("EnterpriseImSign", imSig, MyApplication.LOGIN);
        EnterpriseId = id;
        EnterpriseName = name;
        EnterpriseUserId = userId;
        EnterpriseGroupId = groupId;
        EnterpriseImId = imId;
        EnterpriseImSig = imSig;
    }

    // Object storage keys: not shipped with the source; the storage stand-in needs none.
    public static String COS_SECRET_ID = "";
    public static String COS_SECRET_KEY = "";
}
