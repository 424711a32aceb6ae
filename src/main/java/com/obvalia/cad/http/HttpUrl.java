/*
 * Holds the server request paths the app uses. Each is a public static String field, grouped by
 * its first path segment such as /NoLogin, /NeedLogin, /Finance, /File, /Affairs, /VideoManage,
 * /Bill, /Pay and /Posts. The class has no methods. No value carries a scheme or host, so callers
 * read a field by name and supply the host themselves. Some names share one path, some names
 * differ from their path's last segment, and one value ends in a query key the caller completes.
 * Check the string, not the name, before changing or reusing a field.
 */
package com.obvalia.cad.http;

/**
 * None of the fields is final, so none is a compile-time constant. Reads are not inlined into
 * callers, and a reassignment at runtime changes the path for every later reader in the process.
 */
public class HttpUrl {
    /**
     * The /NoLogin block runs from here to LeaveDay, except Record, whose path starts with
     * /Finance even though it is declared inside the block.
     */
    public static String Upload = "/NoLogin/upload";
    public static String Template = "/NoLogin/template";
    public static String Record = "/Finance/record";
    /**
     * Login and Register here are separate paths from WxLogin and WxLoginRegister near the end,
     * which use the /WxLogin prefix.
     */
    public static String Login = "/NoLogin/login";
    public static String Register = "/NoLogin/register";
    public static String AccountList = "/NoLogin/accountList";
    public static String ResetPwd = "/NoLogin/resetPwd";
    /**
     * DingzhiList holds /NoLogin/dingzhiList, which is distinct from /NoLogin/dingzhiInfo, held
     * further down by queryVipPriceConfig.
     */
    public static String DingzhiList = "/NoLogin/dingzhiList";
    public static String VipInfo = "/NoLogin/vipInfo";
    public static String CompanyRule = "/NoLogin/companyRule";
    /**
     * From here to DayBack, each field name matches its path's last segment apart from the case of
     * the first letter.
     */
    public static String FinanceUnitBack = "/NoLogin/financeUnitBack";
    public static String FinanceTypeBack = "/NoLogin/financeTypeBack";
    public static String IndustryBack = "/NoLogin/industryBack";
    public static String PostBack = "/NoLogin/postBack";
    public static String CompanySizeBack = "/NoLogin/companySizeBack";
    public static String SendSms = "/NoLogin/sendSms";
    public static String DayBack = "/NoLogin/dayBack";
    public static String ReimType = "/NoLogin/reimType";
    /**
     * FinanceTypeFan and FinanceTypeInfo stay under /NoLogin, while FinanceTypeAdd, declared much
     * further down, uses /NeedLogin even though it shares the financeType stem.
     */
    public static String FinanceTypeFan = "/NoLogin/financeTypeFan";
    public static String FinanceTypeInfo = "/NoLogin/financeTypeInfo";
    /**
     * LeaveDay ends the /NoLogin block, and LeaveApply below begins /NeedLogin, so the two leave
     * paths differ in prefix as well as in last segment.
     */
    public static String LeaveDay = "/NoLogin/leaveDay";
    /* 请假申请 */
    public static String LeaveApply = "/NeedLogin/leaveApply";
    /* 采购申请 */
    public static String PurchaseApply = "/NeedLogin/purchaseApply";
    /* 付款申请 */
    public static String PaymentApply = "/NeedLogin/paymentApply";
    /* 借款申请 */
    public static String LoanApply = "/NeedLogin/loanApply";
    /* 报销申请 */
    public static String ReimApply = "/NeedLogin/reimApply";
    /* 我的审批 */
    public static String MyApproveApply = "/NeedLogin/myApproveApply";
    /* 我的申请 */
    public static String MySubmitApply = "/NeedLogin/mySubmitApply";
    /* 抄送详情 */
    public static String MyCopyDetail = "/NeedLogin/myCopyDetail";
    /* 抄送我的 */
    public static String QueryMyCopyApply = "/NeedLogin/myCopyApply";
    /* 审批详情 */
    public static String ApproveDetail = "/NeedLogin/approveDetail";
    /* 审批 */
    public static String Approve = "/NeedLogin/approve";
    /* 审批人列表 */
    public static String ApproverList = "/NeedLogin/approverList";
    /* 职位列表 */
    public static String Position = "/NeedLogin/position";
    /* 加入公司 */
    public static String JoinCompany = "/NeedLogin/joinCompany";
    /**
     * FoundCompany and FriendAdd have no label, unlike their neighbours, but use the same
     * /NeedLogin prefix. FoundCompany is a different path from FoundProject and FountProject
     * further down.
     */
    public static String FoundCompany = "/NeedLogin/foundCompany";
    public static String FriendAdd = "/NeedLogin/friendAdd";
    /* 删除公司 */
    public static String CompanyDel = "/NeedLogin/companyDel";
    /* 公司列表 */
    public static String CompanyList = "/NeedLogin/companyList";
    /* 添加职位 */
    public static String CompanyPostAdd = "/NeedLogin/companyPostAdd";
    /**
     * delPostInfo starts with a lower-case letter, unlike CompanyPostAdd above. Java field names
     * are case-sensitive, so callers must use that exact spelling.
     */
    public static String delPostInfo = "/NeedLogin/delPostInfo";
    /* 写日报 */
    public static String WriteDaily = "/NeedLogin/writeDaily";
    /* 日报列表 */
    public static String DailyList = "/NeedLogin/dailyList";
    /* 日报详情 */
    public static String DailyDetail = "/NeedLogin/dailyDetail";
    /* 查看日报 */
    public static String LookDaily = "/NeedLogin/lookDaily";
    /* 项目发现 */
    public static String FountProject = "/NeedLogin/fountProject";
    /* 发现工程*/
    public static String FoundProject = "/NeedLogin/foundProject";
    /* 当前项目 */
    public static String CurrentProject = "/NeedLogin/currentProject";
    /* 员工列表*/
    public static String StaffList = "/NeedLogin/staffList";
    /* 邀请加入 */
    public static String InviteJoin = "/NeedLogin/inviteJoin";
    /* 员工信息 */
    public static String StaffInfo = "/NeedLogin/staffInfo";
    /* 数据导出 */
    public static String ExportProjectFile = "/ExportFile/ExportFinanceByProject";
    /* 数据导出 */
    public static String ExportCompanyFile = "/ExportFile/ExportFinanceByCompany";
    /* 登记日期 */
    public static String FinanceWaterTime = "/Finance/financeWaterTime";
    /* 登记编辑 */
    public static String FinanceWaterEdit = "/Finance/financeWaterEdit";
    /* 流水列表*/
    public static String FinanceWaterList = "/Finance/financeWaterList";
    /* 流水分布 */
    public static String FinanceWaterFenBu = "/Finance/financeWaterFenBu";
    /* 员工选择 */
    public static String FinanceWaterStaffList = "/Finance/financeWaterStaffList";
    /* 员工选择2 */
    public static String FinanceSupplierList = "/Finance/financeSupplierList";
    /* 流水*/
    public static String FinanceWaterDate = "/Finance/financeWaterDate";
    /* 图片获取 */
    public static String GetFinanceImg = "/Finance/getFinanceImg";
    /* 图片设置 */
    public static String SetFinanceImg = "/Finance/setFinanceImg";
    /* 财务流水删除 */
    public static String FinanceWaterDel = "/Finance/financeWaterDel";
    /* 财务流水详情 */
    public static String FinanceWaterDetail = "/Finance/financeWaterDetail";
    /* 财务选择楼层 */
    public static String FinanceWaterFloor = "/Finance/financeWaterFloor";
    /* 点工列表 */
    public static String GetWorkerList = "/Affairs/getWorkerList";
    /* 财务选择建楼 */
    public static String FinanceWaterBuilding = "/Finance/financeWaterBuilding";
    /* 图表信息 */
    public static String FinanceChart = "/Finance/financeChart";
    /* 企业流水 */
    public static String FinanceIndex = "/Finance/financeIndex";
    /* 项目流水*/
    public static String FinanceIndexProject = "/Finance/financeIndexProject";
    /* 日志*/
    public static String FinanceLog = "/Finance/financeLog";
    /* 记录新建*/
    public static String InputRecord = "/Finance/inputRecord";
    /* 记录分享 */
    public static String FinanceShare = "/Finance/financeShare";
    /* 历史记录 */
    public static String FinanceHistory = "/Finance/financeHistory";
    /**
     * FinanceHsDel and FinanceHsRecovery pair with FinanceHistory above in the /Finance group.
     * Their two paths differ only in the segment after financeHs.
     */
    public static String FinanceHsDel = "/Finance/financeHsDel";
    public static String FinanceHsRecovery = "/Finance/financeHsRecovery";
    /**
     * FinanceWaterStaff is a different path from FinanceWaterStaffList. It also differs from
     * FinanceWaterStaffADD, whose value is /Finance/financeSupplierAdd.
     */
    public static String FinanceWaterStaff = "/Finance/financeWaterStaff";

    /**
     * FinanceProject reads from /FinancialProject/list, a different first segment from the
     * /Finance fields around it. Its add and del counterparts are addFinanceProject and
     * deleteFinanceProject near the end.
     */
    public static String FinanceProject = "/FinancialProject/list";
    /* 创建项目 */
    public static String FinanceProEnd = "/Finance/financeProEnd";
    /**
     * FinanceProEndDel holds the same string as DelBillProject and deleteFinanceProject, so all
     * three names reach one path. FinanceProEndList next to it stays under /Finance.
     */
    public static String FinanceProEndDel = "/FinancialProject/del";
    public static String FinanceProEndList = "/Finance/financeProEndList";
    public static String MakeAutoZuLin = "/Finance/makeAutoZuLin";
    /* 财务权限编辑 */
    public static String FinanceRuleEdit = "/Finance/financeRuleEdit";
    /* 财务权限删除 */
    public static String FinanceRuleDel = "/Finance/financeRuleDel";
    /**
     * FinanceAccountRule and FinanceDataRule keep an upper-case F in the last path segment, unlike
     * most /Finance paths here, and each string is sent exactly as written.
     */
    public static String FinanceAccountRule = "/Finance/FinanceAccountRule";
    public static String FinanceDataRule = "/Finance/FinanceDataRule";
    /**
     * FinanceDataRangeEdit has counterparts ProductDataRangeEdit and WorkerDataRangeEdit, which
     * use /Affairs. Only this one of the three uses the /Finance prefix.
     */
    public static String FinanceDataRangeEdit = "/Finance/financeDataRangeEdit";
    /**
     * FinanceInvitation follows the same naming pattern as ProductInvitation, WorkerInvitation and
     * SupplierInvitation, all three of which sit under /Affairs.
     */
    public static String FinanceInvitation = "/Finance/financeInvitation";
    /* 企业成员列表 */
    public static String FinanceStaffList = "/Finance/financeStaffList";
    /* 添加供应商 */
    public static String FinanceWaterStaffADD = "/Finance/financeSupplierAdd";
    /* 删除供应商 */
    public static String FinanceWaterStaffDEL = "/Finance/financeSupplierDel";
    /* 组员删除*/
    public static String GroupUserDel = "/NeedLogin/groupUserDel";
    /* 部门编辑 */
    public static String ModifyGroup = "/NeedLogin/modifyGroup";
    /* 部门删除 */
    public static String GroupDel = "/NeedLogin/groupDel";
    /* 部门创建 */
    public static String CreateGroup = "/NeedLogin/createGroup";
    /* 部门列表 */
    public static String MyGroup = "/NeedLogin/myGroup";
    /* 修改考勤 */
    public static String ModifyFence = "/NeedLogin/modifyFence";
    /* 考勤删除 */
    public static String DelFenceUser = "/NeedLogin/delFenceUser";
    /* 加入考勤 */
    public static String UpFenceUser = "/NeedLogin/upFenceUser";
    /* 考勤用户*/
    public static String ListFenceUser = "/NeedLogin/listFenceUser";
    /* 编辑公司 */
    public static String MyCompanyEdit = "/NeedLogin/myCompanyEdit";
    /* 考勤列表*/
    public static String GetFenceList = "/NeedLogin/getFenceList";
    /* 考勤详情 */
    public static String GetFenceDetail = "/NeedLogin/getFenceDetail";
    /* 轨迹上传*/
    public static String UpLocation = "/NeedLogin/upLocation";
    /* 打卡*/
    public static String Daka = "/NeedLogin/daka";
    /* 打卡详情 */
    public static String GetDakaDetails = "/NeedLogin/getDakaDetails";
    /* 个人统计*/
    public static String PersonMonthCount = "/NeedLogin/personMonthCount";
    /* 考勤日签名单*/
    public static String GetUsersByGroup = "/NeedLogin/getUsersByGroup";
    /* 当前上下班时间*/
    public static String GetUptime = "/NeedLogin/getUptime";
    /* 考勤打卡统计*/
    public static String DakaPersonCount = "/NeedLogin/dakaPersonCount";
    /* 详细打卡统计*/
    public static String DakaTeamCount = "/NeedLogin/dakaTeamCount";
    /* 团队统计*/
    public static String TeamMonthCount = "/NeedLogin/teamMonthCount";
    /* 获取企业信息*/
    public static String getCompanyInfo = "/NeedLogin/getCompanyInfo";
    /**
     * getCompanyType, like getCompanyInfo above, starts with a lower-case letter, so callers must
     * refer to it with that exact case.
     */
    public static String getCompanyType = "/NeedLogin/getCompanyType";
    /* 获取当前组织*/
    public static String GetBaseIdentity = "/NeedLogin/getBaseIdentity";
    /* 员工列表*/
    public static String StaffListByGroup = "/NeedLogin/staffListByGroup";
    /* 获取员工列表信息*/
    public static String staffListInfo = "/NeedLogin/staffListInfo";
    /* 添加推送成员*/
    public static String AddPushMember = "/File/addPushMember";
    /* 文件操作*/
    public static String CreatFile = "/File/creatFile";
    /* 文件操作*/
    public static String DeleteFile = "/File/deleteFile";
    /* 文件操作*/
    public static String CopyFolder = "/File/copyFolder";
    /* 文件操作*/
    public static String JoinDepGroup = "/File/joinDepGroup";
    /* 文件操作*/
    public static String RenameFile = "/File/renameFile";
    /* 文件操作*/
    public static String Share = "/File/share";
    /* 文件操作*/
    public static String JudgeCapacity = "/File/judgeCapacity";
    /* 文件操作*/
    public static String FileRuleList = "/File/fileRuleList";
    /* 文件操作*/
    public static String FileRuleDel = "/File/fileRuleDel";
    /* 文件操作*/
    public static String FileRuleDetail = "/File/fileRuleDetail";
    /* 文件操作*/
    public static String FileRule = "/File/fileRule";
    /* 文件操作*/
    public static String StaffFileRule = "/File/staffFileRule";
    /* 文件操作*/
    public static String creatBatchFile = "/File/creatBatchFile";
    /* 文件操作*/
    public static String judgeBathCapacity = "/File/judgeBathCapacity";
    /* 文件操作*/
    public static String FolderList = "/File/folderList";
    /* 文件操作*/
    public static String DeleteFolder = "/File/deleteFolder";
    /* 文件操作*/
    public static String ScanCode = "/File/scanCode";
    /* 文件操作*/
    public static String GetAppEdition = "/File/getAppEdition";
    /* 打卡规则*/
    public static String KaoqinRuleAdd = "/NeedLogin/kaoqinRuleAdd";
    /**
     * The KaoqinRule fields and the two WaichuRule fields all stay under /NeedLogin, while
     * CreateFolder below goes back to /File.
     */
    public static String KaoqinRuleDel = "/NeedLogin/kaoqinRuleDel";
    public static String KaoqinRuleDetail = "/NeedLogin/kaoqinRuleDetail";
    public static String KaoqinRuleList =  "/NeedLogin/kaoqinRuleList";
    public static String WaichuRuleAdd = "/NeedLogin/waichuRuleAdd";
    public static String WaichuRuleList =  "/NeedLogin/waichuRuleList";
    public static String CreateFolder =  "/File/createFolder";
    /**
     * ProductInvitation through ProductDataRangeEdit parallel the Finance fields
     * FinanceInvitation, FinanceStaffList, FinanceRuleDel, FinanceRuleEdit and
     * FinanceDataRangeEdit in naming, but use /Affairs.
     */
    public static String ProductInvitation =  "/Affairs/productInvitation";
    public static String ProductStaffList =  "/Affairs/productStaffList";
    public static String ProductRuleDel =  "/Affairs/productRuleDel";
    public static String ProductRuleEdit =  "/Affairs/productRuleEdit";
    public static String ProductDataRangeEdit =  "/Affairs/productDataRangeEdit";
    /* 用户项目*/
    public static String GetUserProject =  "/Affairs/getUserProject";
    /* 产品列表*/
    public static String GetProducts =  "/Affairs/getProducts";
    /**
     * AddProducts and DelProducts share the Products stem and the /Affairs prefix with GetProducts
     * above.
     */
    public static String AddProducts =  "/Affairs/addProducts";
    public static String DelProducts =  "/Affairs/delProducts";
    /**
     * GetUmember, AddUmember and DelUmember use /Finance, not the /Affairs prefix of the product
     * paths just above.
     */
    public static String GetUmember =  "/Finance/getUmember";
    public static String AddUmember =  "/Finance/addUmember";
    public static String DelUmember =  "/Finance/delUmember";
    /**
     * GetDefaultType through GetTableInfo continue the /Finance group. The Catry fields keep that
     * spelling in both name and path, while GetCataryByFinance under /Affairs spells the stem
     * differently, so one search term will not find both.
     */
    public static String GetDefaultType =  "/Finance/getDefaultType";
    public static String GetFinanceCatry =  "/Finance/getFinanceCatry";
    public static String DelFinanceCatry =  "/Finance/delFinanceCatry";
    public static String AddFinanceCatry =  "/Finance/addFinanceCatry";
    public static String GetTableInfo =  "/Finance/getTableInfo";
    /* 供应商 */
    public static String AddSuppliers =  "/Affairs/addSuppliers";
    /**
     * DelSuppliers and ListSuppliers pair with AddSuppliers above. AddSupplier and DelSupplier
     * further down use the singular form and are separate paths.
     */
    public static String DelSuppliers =  "/Affairs/delSuppliers";
    public static String ListSuppliers =  "/Affairs/listSuppliers";
    public static String AddReceiver =  "/Affairs/addReceiver";
    public static String DelReceiver =  "/Affairs/delReceiver";
    public static String ListReceiver =  "/Affairs/listReceiver";
    /**
     * SetPushStatus goes to /File/setPushStatus, while SetPushToken near the end goes to
     * /NeedLogin/setPushStatus. The two share a last segment but not a path.
     */
    public static String SetPushStatus =  "/File/setPushStatus";
    /**
     * The company notice paths from here to SetCompanyNotice all sit under /File.
     */
    public static String GetCompanyNoticeList =  "/File/getCompanyNoticeList";
    public static String AddCompanyNotice =  "/File/addCompanyNotice";
    public static String DelCompanyNotice =  "/File/delCompanyNotice";
    public static String SetCompanyNotice =  "/File/setCompanyNotice";
    /* 点工添加 */
    public static String AddWorker =  "/Affairs/addWorker";
    public static String DelWorker =  "/Affairs/delWorker";
    public static String GetVideoList =  "/Affairs/getVideoList";
    public static String GetZkUserList =  "/Affairs/getZkUserList";
    /**
     * AddVideoInfo through ModifyVideo use /VideoManage, while GetVideoList and GetZkUserList just
     * above stay under /Affairs.
     */
    public static String AddVideoInfo =  "/VideoManage/addVideoInfo";
    public static String LookVideoInfo =  "/VideoManage/lookVideoInfo";
    public static String LookVideoList =  "/VideoManage/lookVideoList";
    public static String OpenVideoInfo =  "/VideoManage/openVideoInfo";
    public static String FormatVideo =  "/VideoManage/formatVideo";
    public static String DelVideoInfo =  "/VideoManage/delVideoInfo";
    public static String ModifyVideo =  "/VideoManage/modifyVideo";
    /**
     * GetBillProject and GetBillBook use /Bill. The building and floor fields from here to
     * DelBillFloor point at ProjectBuilding and ProjectBuildingFloor paths instead.
     */
    public static String GetBillProject =  "/Bill/getBillProject";
    /* 获取账单 */
    public static String GetBillBook =  "/Bill/getBillBook";
    /* 建楼添加 */
    public static String MakeBillBuilding =  "/ProjectBuilding/add";
    /* 楼层添加 */
    public static String MakeBillFloor =  "ProjectBuildingFloor/add";
    /**
     * MakeBillProject and MakeBillBook stay under /Bill, but DelBillProject leaves that prefix for
     * /FinancialProject/del.
     */
    public static String MakeBillProject =  "/Bill/makeBillProject";
    public static String MakeBillBook =  "/Bill/makeBillBook";
    public static String DelBillProject =  "/FinancialProject/del";
    /* 删除建楼 */
    public static String DelBillBilding =  "/ProjectBuilding/del";
    /* 删除楼层 */
    public static String DelBillFloor =  "ProjectBuildingFloor/del";
    /**
     * getUserExitInfo, getUserExitCompany and autoJoinCompany start with a lower-case letter and
     * use /NeedLogin. JoinCompany above is a separate path.
     */
    public static String getUserExitInfo =  "/NeedLogin/getUserExitInfo";
    public static String getUserExitCompany =  "/NeedLogin/getUserExitCompany";
    public static String autoJoinCompany =  "/NeedLogin/autoJoinCompany";
    /**
     * From SetCompanyMsg to ListExWarehous every field uses /Affairs, apart from GetBzPosition,
     * which uses /NeedLogin.
     */
    public static String SetCompanyMsg =  "/Affairs/setCompanyMsg";
    public static String GetCreateUser =  "/Affairs/getCreateUser";
    public static String ExpExcelByWorker =  "/Affairs/expExcelByWorker";
    public static String expExcelBySupplier =  "/Affairs/expExcelBySupplier";
    public static String GetCompanyFee =  "/Affairs/getCompanyFee";
    public static String GetFeedBack =  "/Affairs/getFeedBack";
    public static String GetBzPosition =  "/NeedLogin/getBzPosition";
    public static String CostCalcution =  "/Affairs/costCalcution";
    public static String LookupTeamGroup =  "/Affairs/lookupTeamGroup";
    public static String LookupBiz =  "/Affairs/lookupBiz";
    public static String StockInventory =  "/Affairs/stockInventory";
    public static String LookupWorks =  "/Affairs/lookupWorks";
    public static String MakeWareRule =  "/Affairs/makeWareRule";
    public static String addWorks =  "/Affairs/addWorks";
    /**
     * delWorks holds /Affairs/delWorkes. Its last segment is spelled differently from the field
     * name and from the addWorks path above, and the string is sent as written.
     */
    public static String delWorks =  "/Affairs/delWorkes";
    public static String MakeWareOption =  "/Affairs/makeWareOption";
    /**
     * The Appove fields keep that spelling in both name and path. AppoveWarehous and
     * AppoveExWarehous, with their Detail counterparts, are four separate paths.
     */
    public static String AppoveWarehous =  "/Affairs/appoveWarehous";
    public static String AppoveWarDetail =  "/Affairs/appoveWarDetail";
    public static String ListWarehous =  "/Affairs/listWarehous";
    public static String AddBiz =  "/Affairs/addBiz";
    public static String LpSupplierDetails =  "/Affairs/lpSupplierDetails";
    public static String LookupSupplier =  "/Affairs/lookupSupplier";
    public static String LookupComcatgry =  "/Affairs/lookupComcatgry";
    public static String DoAppove =  "/Affairs/doAppove";
    public static String LookupWorker =  "/Affairs/lookupWorker";
    /**
     * WorkerDetail points at /Affairs/lpWorkerDetails, following the lp prefix of
     * LpSupplierDetails rather than the field's own name.
     */
    public static String WorkerDetail =  "/Affairs/lpWorkerDetails";
    public static String DelBiz =  "/Affairs/delBiz";
    public static String AppoveExWarehous =  "/Affairs/appoveExWarehous";
    public static String AppoveExWarDetail =  "/Affairs/appoveExWarDetail";
    public static String SetWareCol =  "/Affairs/setWareCol";
    public static String GetMyApplyMsg =  "/Affairs/getMyApplyMsg";
    public static String WarehousDetail =  "/Affairs/warehousDetail";
    public static String ExWarehousDetail =  "/Affairs/exWarehousDetail";
    public static String AddKucatroy =  "/Affairs/addKucatroy";
    public static String ListKucatroy =  "/Affairs/listKucatroy";
    public static String DelKucatroy =  "/Affairs/delKucatroy";
    /**
     * changeCompany uses /Affairs, while JoinCompany and autoJoinCompany use /NeedLogin.
     */
    public static String changeCompany =  "/Affairs/changeCompany";
    public static String MakeWareCol =  "/Affairs/makeWareCol";
    public static String DelWaExinfo =  "/Affairs/delWaExinfo";
    public static String ListWaEusers =  "/Affairs/listWaEusers";
    public static String MakeExWareOption =  "/Affairs/makeExWareOption";
    public static String MakeDefault =  "/Affairs/makeDefault";
    public static String ListDistance =  "/Affairs/listDistance";
    public static String SetDistance =  "/Affairs/setDistance";
    public static String ListZcatroy =  "/Affairs/listZcatroy";
    public static String getAdminauth =  "/Affairs/getAdminauth";
    public static String getAuthPass =  "/Affairs/getAuthPass";
    public static String TeamDaka =  "/Affairs/teamDaka";
    /**
     * AddSupplier and DelSupplier differ from AddSuppliers and DelSuppliers only by the plural s,
     * in both their names and their paths.
     */
    public static String AddSupplier =  "/Affairs/addSupplier";
    public static String DelSupplier =  "/Affairs/delSupplier";
    public static String ListExWarehous =  "/Affairs/listExWarehous";
    public static String GetProjectList =  "Project/list";
    /**
     * AddBuilding holds the same value as MakeBillBuilding, and DelBuilding the same as
     * DelBillBilding, so each pair reaches one path under two names.
     */
    public static String AddBuilding =  "/ProjectBuilding/add";
    public static String AddFloor =  "/ProjectBuildingFloor/add";
    public static String GetBuildingInfo =  "/ProjectBuilding/list";
    public static String DelFloor =  "/ProjectBuildingFloor/del";
    public static String GetFloorInfo =  "/ProjectBuildingFloor/list";
    public static String DelBuilding =  "/ProjectBuilding/del";
    /**
     * The FinancialProjectBuilding and FinancialProjectBuildingFloor add, del and list paths
     * mirror the ProjectBuilding set above under a separate first segment.
     */
    public static String AddFinanceBuild =  "/FinancialProjectBuilding/add";
    public static String DelFinanceBuild =  "/FinancialProjectBuilding/del";
    public static String GetFinanceBuildInfo =  "/FinancialProjectBuilding/list";
    public static String AddFinanceFloor =  "/FinancialProjectBuildingFloor/add";
    public static String DelFinanceFloor =  "/FinancialProjectBuildingFloor/del";
    public static String GetFinanceFloorInfo =  "/FinancialProjectBuildingFloor/list";
    public static String ListWatermark =  "/Affairs/listWatermark";
    public static String EditWatermark =  "/Affairs/editWatermark";
    public static String GetCataryByFinance =  "/Affairs/getCataryByFinance";
    public static String DelWatermark =  "/Affairs/delWatermark";
    public static String getDefaultMark =  "/Affairs/getDefaultMark";
    /**
     * WorkerRuleEdit and WorkerRuleDel follow the same Edit and Del naming as the Finance, Product
     * and Supplier rule fields.
     */
    public static String WorkerRuleEdit =  "/Affairs/workerRuleEdit";
    public static String WorkerRuleDel =  "/Affairs/workerRuleDel";
    /**
     * GetFenceInfo and GetFencesByUser join the /NeedLogin fence paths, while GetBzKaoqinList and
     * AppoveKaoqinData use /Affairs.
     */
    public static String GetFenceInfo =  "/NeedLogin/getFenceInfo";
    public static String GetFencesByUser =  "/NeedLogin/getFencesByUser";
    public static String GetBzKaoqinList =  "/Affairs/getBzKaoqinList";
    public static String AppoveKaoqinData =  "/Affairs/appoveKaoqinData";
    /**
     * The three Export paths keep an upper-case E in their last segment, like the /ExportFile
     * paths near the top.
     */
    public static String ExportDailyData =  "/Affairs/ExportDailyData";
    public static String ExportSignData =  "/Affairs/ExportSignData";
    public static String ExportSignUserData =  "/Affairs/ExportSignUserData";
    /**
     * AliPay with AliPayForData, and WxTradePay with WxsignatureForData, form two pairs under
     * /Pay. WxTradePay's path ends in wxsignature rather than in its field name.
     */
    public static String AliPay =  "/Pay/aliPay";
    public static String AliPayForData =  "/Pay/aliPayForData";
    public static String WxTradePay =  "/Pay/wxsignature";
    public static String WxsignatureForData =  "/Pay/wxsignatureForData";
    /**
     * AliNotifyInfo is the only field that uses the /Notify prefix.
     */
    public static String AliNotifyInfo =  "/Notify/aliNotifyInfo";
    /**
     * The schedule paths from CreatSchedule to ScheduleTime all use /NeedLogin.
     */
    public static String CreatSchedule =  "/NeedLogin/creatSchedule";
    public static String Schedule =  "/NeedLogin/schedule";
    public static String ScheduleEdit =  "/NeedLogin/scheduleEdit";
    public static String ScheduleList =  "/NeedLogin/scheduleList";
    public static String ScheduleTime =  "/NeedLogin/scheduleTime";
    /**
     * The project fields split between two prefixes. ProjectAllList, ProjectEdit, projectDel and
     * projectListForGer use /NeedLogin, while ProjectAdd, DelProject and ProjectList use /Project,
     * so projectDel and DelProject are different paths.
     */
    public static String ProjectAllList =  "/NeedLogin/projectAllList";
    public static String ProjectEdit =  "/NeedLogin/projectEdit";
    public static String ProjectAdd =  "/Project/add";
    public static String projectDel =  "/NeedLogin/projectDel";
    public static String DelProject =  "/Project/del";
    public static String ProjectList =  "/Project/list";
    public static String projectListForGer =  "/NeedLogin/projectListForGer";
    /**
     * WorkerInvitation, WorkerStaffList and WorkerDataRangeEdit form an /Affairs set, with
     * ActivityApply, a /NeedLogin path, declared between them.
     */
    public static String WorkerInvitation =  "/Affairs/workerInvitation";
    public static String WorkerStaffList =  "/Affairs/workerStaffList";
    public static String ActivityApply =  "/NeedLogin/activityApply";
    public static String WorkerDataRangeEdit =  "/Affairs/workerDataRangeEdit";
    /**
     * FinanceAccount uses /Finance, but FinanceTypeAdd next to it uses /NeedLogin.
     */
    public static String FinanceAccount = "/Finance/financeAccount";
    public static String FinanceTypeAdd = "/NeedLogin/financeTypeAdd";
    /**
     * The Supplier fields here follow the Invitation, RuleDel, RuleEdit and StaffList naming used
     * for Product and Worker under /Affairs.
     */
    public static String SupplierInvitation =  "/Affairs/supplierInvitation";
    public static String SupplierRuleDel =  "/Affairs/supplierRuleDel";
    public static String SupplierRuleEdit =  "/Affairs/supplierRuleEdit";
    public static String SupplierStaffList =  "/Affairs/supplierStaffList";
    public static String addTeamGroup =  "/Affairs/addTeamGroup";
    public static String delTeamGroup =  "/Affairs/delTeamGroup";
    public static String addMailList =  "/NeedLogin/addMailList";
    public static String autoMakeOrder =  "/Affairs/autoMakeOrder";
    /**
     * getVideoRecordUrl and openVideoRecord point at monitorRecordPlayUrl and setVideoWork, so
     * their paths do not echo their names. GetHkToken shares their /VideoManage prefix.
     */
    public static String getVideoRecordUrl =  "/VideoManage/monitorRecordPlayUrl";
    public static String openVideoRecord =  "/VideoManage/setVideoWork";
    public static String GetHkToken =  "/VideoManage/getHkToken";
    /**
     * TryVipPlan and GetCompanyVipInfo use /Vip, while VipInfo near the top is a /NoLogin path.
     */
    public static String TryVipPlan =  "/Vip/tryVipPlan";
    public static String getOrderList =  "/Affairs/getOrderList";
    public static String GetCompanyVipInfo =  "/Vip/companyVipInfo";
    public static String getGroupType =  "/Affairs/getGroupType";
    /**
     * addFinanceProject and deleteFinanceProject share the /FinancialProject prefix with
     * FinanceProject. deleteFinanceProject repeats the value of FinanceProEndDel and
     * DelBillProject.
     */
    public static String addFinanceProject =  "/FinancialProject/add";
    public static String deleteFinanceProject =  "/FinancialProject/del";
    /**
     * QueryCompanyRect holds /NeedLogin/getComapnyCany. That segment matches neither the field
     * name nor getCompanyInfo, and it is sent exactly as written.
     */
    public static String QueryCompanyRect =  "/NeedLogin/getComapnyCany";
    public static String WxLogin = "/WxLogin/wxLogin";
    public static String WxBind = "/WxLogin/wxBind";
    public static String WxLoginRegister = "/WxLogin/register";
    /**
     * queryGroupIcon goes to /NeedLogin/getGroupAvatar, so its name and path differ.
     */
    public static String queryGroupIcon = "/NeedLogin/getGroupAvatar";
    public static String StaffEdit = "/NeedLogin/staffEdit";
    public static String StaffDel = "/NeedLogin/staffDel";
    public static String StaffBatchDel = "/NeedLogin/staffBatchDel";
    public static String getSignInfo = "/NeedLogin/getSignInfo";
    public static String getSignDetails = "/NeedLogin/getSignDetails";
    /**
     * queryVipPriceConfig and the two queryMyShareTeam fields below are named unlike their paths
     * (dingzhiInfo, mySpreadInfo, myToolAmount). Search by the path string when tracing one of
     * them.
     */
    public static String queryVipPriceConfig = "/NoLogin/dingzhiInfo";
    public static String queryMyShareTeam = "/File/mySpreadInfo";
    public static String queryMyShareTeamStatistic = "/File/myToolAmount";
    /**
     * SetPushToken sends to /NeedLogin/setPushStatus, not to the /File/setPushStatus that
     * SetPushStatus holds.
     */
    public static String SetPushToken = "/NeedLogin/setPushStatus";

    /* 公司全部成员 */
    public static String getAllUsersByCompany = "/NeedLogin/getAllUsersByCompany";

    /**
     * TEAMDELETE holds /Posts/list, the same base that TEAMDYNAMICLIST extends with a query key,
     * so its name does not match its path.
     */
    public static String TEAMDELETE = "/Posts/list";
    public static String TEAMDIANZAN = "/Posts/like";
    public static String TEAMCOMMENT = "/Posts/comment";
    /**
     * The value ends with the query key team_id and an equals sign, so a caller appends the id
     * directly. For example, appending 42 gives /Posts/list?team_id=42.
     */
    public static String TEAMDYNAMICLIST = "/Posts/list?team_id=";
    /**
     * LkPushStatus is a third push-status path, under /File, alongside SetPushStatus and
     * SetPushToken.
     */
    public static String LkPushStatus = "/File/lkPushStatus";
    public static String UserInfo = "UserManage/userInfo";
    /**
     * GETDOCUMENT is the only field that uses the /Platform prefix.
     */
    public static String GETDOCUMENT = "/Platform/documentDetail";


}
