/*
 * Binds readable names to int ids for strings, grouped by name prefix: a long run of TUI-prefixed
 * names, abc-prefixed menu, search and share labels, short date units, and a few single dialog and
 * button labels. The class holds only public static final int fields set from literals, with no
 * methods, no mutable state and no call order to respect. Each field is a compile-time constant,
 * so javac copies its number into every class that reads it, and a changed value reaches those
 * readers only after they are recompiled. Every value shown here is distinct, and the values rise
 * with the String.compareTo order of the names.
 */
package app.resources;

/**
 * String resource ids.
 */
public final class ResourceIds {
    /**
     * Values in the TUI run follow name order by character code, where uppercase letters sort
     * before lowercase ones. TUIKitErrorWifiNeedAuth is the last of the TUIKitError names in that
     * order, so it holds 2131820819, the highest TUIKitError value, and each entry below it steps
     * down by exactly one.
     */
    public static final int TUIKitErrorWifiNeedAuth = 2131820819;
    public static final int TUIKitErrorUserSigExpired = 2131820818;
    public static final int TUIKitErrorUserCanceled = 2131820817;
    public static final int TUIKitErrorTinyIdEmpty = 2131820816;
    public static final int TUIKitErrorTLSSDKUserNotFound = 2131820815;
    public static final int TUIKitErrorTLSSDKUninit = 2131820814;
    public static final int TUIKitErrorTLSSDKTRANSPackageFormat = 2131820813;
    public static final int TUIKitErrorTLSSDKRequestTimeout = 2131820812;
    public static final int TUIKitErrorTLSSDKRequest = 2131820811;
    public static final int TUIKitErrorTLSSDKNotInitialized = 2131820810;
    public static final int TUIKitErrorTLSSDKInit = 2131820809;
    public static final int TUIKitErrorTLSDecrypt = 2131820808;
    public static final int TUIKitErrorServiceNotReady = 2131820807;
    public static final int TUIKitErrorSerializeReqFaild = 2131820806;
    /**
     * Lowercase m sorts after every uppercase letter, so TUIKitErrorSVRmsgLongPollingCountLimit
     * comes last among the SVR names. It holds their highest value, 2131820805, one above
     * TUIKitErrorSVRToUserInvalid on the next line.
     */
    public static final int TUIKitErrorSVRmsgLongPollingCountLimit = 2131820805;
    public static final int TUIKitErrorSVRToUserInvalid = 2131820804;
    public static final int TUIKitErrorSVRSSOVCodeTimeout = 2131820803;
    public static final int TUIKitErrorSVRSSOUnsupport = 2131820802;
    public static final int TUIKitErrorSVRSSOUinInvalid = 2131820801;
    public static final int TUIKitErrorSVRSSOPrepaidArrears = 2131820800;
    public static final int TUIKitErrorSVRSSOPacketWrong = 2131820799;
    public static final int TUIKitErrorSVRSSOOverload = 2131820798;
    public static final int TUIKitErrorSVRSSONoImeiAndA2 = 2131820797;
    public static final int TUIKitErrorSVRSSOMSFSDKQuit = 2131820796;
    public static final int TUIKitErrorSVRSSOIdentifierInvalid = 2131820795;
    public static final int TUIKitErrorSVRSSOFreqLimit = 2131820794;
    public static final int TUIKitErrorSVRSSOEmpeyKey = 2131820793;
    public static final int TUIKitErrorSVRSSODownTips = 2131820792;
    public static final int TUIKitErrorSVRSSODisconnect = 2131820791;
    public static final int TUIKitErrorSVRSSOD2KeyWrong = 2131820790;
    public static final int TUIKitErrorSVRSSOD2Expired = 2131820789;
    public static final int TUIKitErrorSVRSSOCookieInvalid = 2131820788;
    public static final int TUIKitErrorSVRSSOCmdBlackList = 2131820787;
    public static final int TUIKitErrorSVRSSOClientClose = 2131820786;
    public static final int TUIKitErrorSVRSSOAppidWithoutUsing = 2131820785;
    public static final int TUIKitErrorSVRSSOAppidBlackList = 2131820784;
    public static final int TUIKitErrorSVRResTransferTimeout = 2131820783;
    public static final int TUIKitErrorSVRResSizeLimit = 2131820782;
    public static final int TUIKitErrorSVRResSendCancel = 2131820781;
    public static final int TUIKitErrorSVRResReadFailed = 2131820780;
    public static final int TUIKitErrorSVRResNotFound = 2131820779;
    public static final int TUIKitErrorSVRResInvalidPartMd5 = 2131820778;
    public static final int TUIKitErrorSVRResInvalidParameters = 2131820777;
    public static final int TUIKitErrorSVRResInvalidFileMd5 = 2131820776;
    public static final int TUIKitErrorSVRResAccessDeny = 2131820775;
    public static final int TUIKitErrorSVRRequestTimeout = 2131820774;
    public static final int TUIKitErrorSVRProfileValueError = 2131820773;
    public static final int TUIKitErrorSVRProfileTagNotFound = 2131820772;
    public static final int TUIKitErrorSVRProfileSizeLimit = 2131820771;
    public static final int TUIKitErrorSVRProfileSensitiveText = 2131820770;
    public static final int TUIKitErrorSVRProfileReadWritePermissionRequired = 2131820769;
    public static final int TUIKitErrorSVRProfileInvalidValueFormat = 2131820768;
    public static final int TUIKitErrorSVRProfileInvalidParameters = 2131820767;
    public static final int TUIKitErrorSVRProfileInternalError = 2131820766;
    public static final int TUIKitErrorSVRProfileAdminRequired = 2131820765;
    public static final int TUIKitErrorSVRProfileAccountNotFound = 2131820764;
    public static final int TUIKitErrorSVRProfileAccountMiss = 2131820763;
    /**
     * TUIKitErrorSVRNoSuccessResult, 2131820762, sits between the Profile and Msg names because N
     * falls between M and P.
     */
    public static final int TUIKitErrorSVRNoSuccessResult = 2131820762;

    /**
     * The blank line above does not break the numbering: 2131820762 ends the previous group and
     * this entry continues at 2131820761, so the gap is only visual.
     */
    public static final int TUIKitErrorSVRMsgToAccountNotFound = 2131820761;
    public static final int TUIKitErrorSVRMsgToAccountCountLimit = 2131820760;
    public static final int TUIKitErrorSVRMsgTimeLimit = 2131820759;
    public static final int TUIKitErrorSVRMsgShutupDeny = 2131820758;
    public static final int TUIKitErrorSVRMsgRevokeTimeLimit = 2131820757;
    public static final int TUIKitErrorSVRMsgPushDeny = 2131820756;
    public static final int TUIKitErrorSVRMsgPkgParseFailed = 2131820755;
    public static final int TUIKitErrorSVRMsgNotPeerFriend = 2131820754;
    public static final int TUIKitErrorSVRMsgNetError = 2131820753;
    public static final int TUIKitErrorSVRMsgJsonParseFailed = 2131820752;
    public static final int TUIKitErrorSVRMsgInvalidToAccount = 2131820751;
    public static final int TUIKitErrorSVRMsgInvalidTimestamp = 2131820750;
    public static final int TUIKitErrorSVRMsgInvalidSyncOtherMachine = 2131820749;
    public static final int TUIKitErrorSVRMsgInvalidRand = 2131820748;
    public static final int TUIKitErrorSVRMsgInvalidJsonFormat = 2131820747;
    public static final int TUIKitErrorSVRMsgInvalidJsonBodyFormat = 2131820746;
    public static final int TUIKitErrorSVRMsgInvalidId = 2131820745;
    public static final int TUIKitErrorSVRMsgInternalAuthFailed = 2131820744;
    public static final int TUIKitErrorSVRMsgInPeerBlackList = 2131820743;
    public static final int TUIKitErrorSVRMsgDelRambleInternalError = 2131820742;
    public static final int TUIKitErrorSVRMsgBothNotFriend = 2131820741;
    public static final int TUIKitErrorSVRMsgBodySizeLimit = 2131820740;
    public static final int TUIKitErrorSVRMsgBodyNotArray = 2131820739;
    public static final int TUIKitErrorSVRInitCoreFail = 2131820738;
    /**
     * The SVRGroup names span 2131820709, TUIKitErrorSVRGroupAccountCountLimit, to 2131820737
     * here, which is 29 consecutive values for 29 names. AccountCountLimit is lowest because C
     * sorts before N in AccountNotFound.
     */
    public static final int TUIKitErrorSVRGroupSuperNotAllowQuit = 2131820737;
    public static final int TUIKitErrorSVRGroupShutDeny = 2131820736;
    public static final int TUIKitErrorSVRGroupSendMsgFreqLimit = 2131820735;
    public static final int TUIKitErrorSVRGroupSDkAppidDeny = 2131820734;
    public static final int TUIKitErrorSVRGroupRspSizeLimit = 2131820733;
    public static final int TUIKitErrorSVRGroupRevokeMsgTimeLimit = 2131820732;
    public static final int TUIKitErrorSVRGroupRevokeMsgNotFound = 2131820731;
    public static final int TUIKitErrorSVRGroupRevokeMsgDeny = 2131820730;
    public static final int TUIKitErrorSVRGroupReqAllreadyBeenProcessed = 2131820729;
    public static final int TUIKitErrorSVRGroupRemoveMsgDeny = 2131820728;
    public static final int TUIKitErrorSVRGroupRejectFromThirdParty = 2131820727;
    public static final int TUIKitErrorSVRGroupPermissionDeny = 2131820726;
    public static final int TUIKitErrorSVRGroupNotFound = 2131820725;
    public static final int TUIKitErrorSVRGroupNotAllowRevokeMsg = 2131820724;
    public static final int TUIKitErrorSVRGroupNotAllowRemoveMsg = 2131820723;
    public static final int TUIKitErrorSVRGroupMemberCountLimit = 2131820722;
    public static final int TUIKitErrorSVRGroupJsonParseFailed = 2131820721;
    public static final int TUIKitErrorSVRGroupInvalidReq = 2131820720;
    public static final int TUIKitErrorSVRGroupInvalidId = 2131820719;
    public static final int TUIKitErrorSVRGroupInvalidGroupId = 2131820718;
    public static final int TUIKitErrorSVRGroupGroupIdUserdForSuper = 2131820717;
    public static final int TUIKitErrorSVRGroupGroupIdInUse = 2131820716;
    public static final int TUIKitErrorSVRGroupFullMemberCount = 2131820715;
    public static final int TUIKitErrorSVRGroupCountLimit = 2131820714;
    public static final int TUIKitErrorSVRGroupAvchatRoomCountLimit = 2131820713;
    public static final int TUIKitErrorSVRGroupApiNameError = 2131820712;
    public static final int TUIKitErrorSVRGroupAllreadyMember = 2131820711;
    public static final int TUIKitErrorSVRGroupAccountNotFound = 2131820710;
    public static final int TUIKitErrorSVRGroupAccountCountLimit = 2131820709;
    /**
     * Because these fields are constant expressions, any of them can serve as a case label in a
     * switch over an int. Two labels in one switch with equal values would not compile, and the
     * distinct numbers here rule that out. The Friendship names run from 2131820690 up to
     * 2131820708 here, 19 values.
     */
    public static final int TUIKitErrorSVRFriendshipWriteConflict = 2131820708;
    public static final int TUIKitErrorSVRFriendshipSensitiveText = 2131820707;
    public static final int TUIKitErrorSVRFriendshipPendencyNotFound = 2131820706;
    public static final int TUIKitErrorSVRFriendshipPendencyLimit = 2131820705;
    public static final int TUIKitErrorSVRFriendshipPeerFriendLimit = 2131820704;
    public static final int TUIKitErrorSVRFriendshipNetTimeout = 2131820703;
    public static final int TUIKitErrorSVRFriendshipInvalidSdkAppid = 2131820702;
    public static final int TUIKitErrorSVRFriendshipInvalidParameters = 2131820701;
    public static final int TUIKitErrorSVRFriendshipInSelfBlacklist = 2131820700;
    public static final int TUIKitErrorSVRFriendshipInPeerBlackList = 2131820699;
    public static final int TUIKitErrorSVRFriendshipGroupCountLimit = 2131820698;
    public static final int TUIKitErrorSVRFriendshipDelFriendSecRstr = 2131820697;
    public static final int TUIKitErrorSVRFriendshipBlacklistLimit = 2131820696;
    public static final int TUIKitErrorSVRFriendshipAllowTypeNeedConfirm = 2131820695;
    public static final int TUIKitErrorSVRFriendshipAllowTypeDenyAny = 2131820694;
    public static final int TUIKitErrorSVRFriendshipAdminRequired = 2131820693;
    public static final int TUIKitErrorSVRFriendshipAddFriendSecRstr = 2131820692;
    public static final int TUIKitErrorSVRFriendshipAddFriendDeny = 2131820691;
    public static final int TUIKitErrorSVRFriendshipAccountNotFound = 2131820690;
    /**
     * The Common names end at TUIKitErrorSVRCommonSensitiveText, 2131820689, one below the lowest
     * Friendship value, 2131820690, since C sorts before F.
     */
    public static final int TUIKitErrorSVRCommonSensitiveText = 2131820689;
    public static final int TUIKitErrorSVRCommonSdkappidMiss = 2131820688;
    public static final int TUIKitErrorSVRCommonSdkappidFreqLimit = 2131820687;
    public static final int TUIKitErrorSVRCommonSDkappidForbidden = 2131820686;
    public static final int TUIKitErrorSVRCommonRspJsonParseFailed = 2131820685;
    public static final int TUIKitErrorSVRCommonRestFreqLimit = 2131820684;
    public static final int TUIKitErrorSVRCommonRequestTimeout = 2131820683;
    public static final int TUIKitErrorSVRCommonReqFreqLimit = 2131820682;
    public static final int TUIKitErrorSVRCommonReqForbidden = 2131820681;
    public static final int TUIKitErrorSVRCommonInvalidService = 2131820680;
    public static final int TUIKitErrorSVRCommonInvalidSdkappid = 2131820679;
    public static final int TUIKitErrorSVRCommonInvalidRes = 2131820678;
    public static final int TUIKitErrorSVRCommonInvalidIdFormat = 2131820677;
    public static final int TUIKitErrorSVRCommonInvalidHttpUrl = 2131820676;
    public static final int TUIKitErrorSVRCommonInvalidAccount = 2131820675;
    public static final int TUIKitErrorSVRCommonIDNotAdmin = 2131820674;
    public static final int TUIKitErrorSVRCommonExchangeAccountTimeout = 2131820673;
    public static final int TUIKitErrorSVRCommonBodySizeLimit = 2131820672;
    /**
     * Commom sorts before Common because m precedes n. This name therefore closes the block at
     * 2131820671, the lowest of these values, instead of sitting next to
     * TUIKitErrorSVRCommonRspJsonParseFailed.
     */
    public static final int TUIKitErrorSVRCommomReqJsonParseFailed = 2131820671;
    /**
     * UserSigSdkAppidNotFount sorts above UserSigPublicKeyNotFound because S follows P, so it
     * takes 2131820670, one more than 2131820669.
     */
    public static final int TUIKitErrorSVRAccountUserSigSdkAppidNotFount = 2131820670;
    public static final int TUIKitErrorSVRAccountUserSigPublicKeyNotFound = 2131820669;
    public static final int TUIKitErrorSVRAccountUserSigMismatchSdkAppid = 2131820668;
    public static final int TUIKitErrorSVRAccountUserSigMismatchPublicKey = 2131820667;
    public static final int TUIKitErrorSVRAccountUserSigMismatchId = 2131820666;
    public static final int TUIKitErrorSVRAccountUserSigExpired = 2131820665;
    public static final int TUIKitErrorSVRAccountUserSigEmpty = 2131820664;
    public static final int TUIKitErrorSVRAccountUserSigCheckFailed = 2131820663;
    public static final int TUIKitErrorSVRAccountSecRstr = 2131820662;
    public static final int TUIKitErrorSVRAccountNotFound = 2131820661;
    public static final int TUIKitErrorSVRAccountInvalidUserSig = 2131820660;
    public static final int TUIKitErrorSVRAccountInvalidCount = 2131820659;
    public static final int TUIKitErrorSVRAccountInternalTimeout = 2131820658;
    public static final int TUIKitErrorSVRAccountInternalError = 2131820657;
    public static final int TUIKitErrorSVRAccountFreqLimit = 2131820656;
    public static final int TUIKitErrorSVRAccountCountLimit = 2131820655;
    public static final int TUIKitErrorSVRAccountBlackList = 2131820654;
    public static final int TUIKitErrorSVRAccountAdminRequired = 2131820653;
    /**
     * The digit 2 sorts before every letter, so SVRA2Down and SVRA2Up come ahead of every
     * SVRAccount name. They hold the lowest SVR values, 2131820651 and 2131820652, with Down first
     * because D precedes U.
     */
    public static final int TUIKitErrorSVRA2UpInvalid = 2131820652;
    public static final int TUIKitErrorSVRA2DownInvalid = 2131820651;
    /**
     * The lowercase n in SDKnet sorts after every uppercase letter, so this name follows all other
     * SDK names and takes the highest SDK value, 2131820650, one below the first SVR value.
     */
    public static final int TUIKitErrorSDKnetReqCountLimit = 2131820650;
    public static final int TUIKitErrorSDKSVRSSOVCode = 2131820649;
    public static final int TUIKitErrorSDKSVRSSOConnectLimit = 2131820648;
    public static final int TUIKitErrorSDKNotInit = 2131820647;
    public static final int TUIKitErrorSDKNetWaitSendTimeout = 2131820646;
    public static final int TUIKitErrorSDKNetWaitInQueueTimeout = 2131820645;
    public static final int TUIKitErrorSDKNetWaitAckTimeut = 2131820644;
    public static final int TUIKitErrorSDKNetUncompressFaile = 2131820643;
    public static final int TUIKitErrorSDKNetSocketNoBuff = 2131820642;
    /**
     * SOcket with an uppercase O sorts before Socket with a lowercase o. That places
     * TUIKitErrorSDKNetSOcketInvalid at 2131820641, just under TUIKitErrorSDKNetSocketNoBuff at
     * 2131820642.
     */
    public static final int TUIKitErrorSDKNetSOcketInvalid = 2131820641;
    public static final int TUIKitErrorSDKNetNetUnreach = 2131820640;
    public static final int TUIKitErrorSDKNetHostGetAddressFailed = 2131820639;
    public static final int TUIKitErrorSDKNetFreqLimit = 2131820638;
    public static final int TUIKitErrorSDKNetEncodeFailed = 2131820637;
    public static final int TUIKitErrorSDKNetDisconnect = 2131820636;
    public static final int TUIKitErrorSDKNetDecodeFailed = 2131820635;
    public static final int TUIKitErrorSDKNetConnectReset = 2131820634;
    public static final int TUIKitErrorSDKNetConnTimeout = 2131820633;
    public static final int TUIKitErrorSDKNetConnRefuse = 2131820632;
    public static final int TUIKitErrorSDKNetCompressFailed = 2131820631;
    public static final int TUIKitErrorSDKNetAuthInvalid = 2131820630;
    public static final int TUIKitErrorSDKNetAllreadyConn = 2131820629;
    public static final int TUIKitErrorSDKMsgKeyReqDifferRsp = 2131820628;
    public static final int TUIKitErrorSDKHadInit = 2131820627;
    public static final int TUIKitErrorSDKGroupMemberCountLimit = 2131820626;
    public static final int TUIKitErrorSDKGroupJoinPrivateGroupDeny = 2131820625;
    public static final int TUIKitErrorSDKGroupInviteSuperDeny = 2131820624;
    public static final int TUIKitErrorSDKGroupInviteNoMember = 2131820623;
    public static final int TUIKitErrorSDKGroupInvalidNotification = 2131820622;
    public static final int TUIKitErrorSDKGroupInvalidNameCard = 2131820621;
    public static final int TUIKitErrorSDKGroupInvalidName = 2131820620;
    public static final int TUIKitErrorSDKGroupInvalidIntroduction = 2131820619;
    public static final int TUIKitErrorSDKGroupInvalidID = 2131820618;
    public static final int TUIKitErrorSDKGroupInvalidFaceURL = 2131820617;
    public static final int TUIKitErrorSDKFriendshipInvalidAddWording = 2131820616;
    public static final int TUIKitErrorSDKFriendshipInvalidAddSource = 2131820615;
    public static final int TUIKitErrorSDKFriendshipInvalidAddRemark = 2131820614;
    public static final int TUIKitErrorSDKFriendshipFriendGroupEmpty = 2131820613;
    public static final int TUIKitErrorSDKFriendShipInvalidProfileKey = 2131820612;
    /**
     * The u in Request sorts after every uppercase letter, so each Request name comes after every
     * Req name whose next letter is uppercase. That puts 2131820609 to 2131820611 above
     * TUIKitErrorReqServiceSuspend at 2131820608.
     */
    public static final int TUIKitErrorRequestOnverLoaded = 2131820611;
    public static final int TUIKitErrorRequestNoNetOnRsp = 2131820610;
    public static final int TUIKitErrorRequestNoNetOnReq = 2131820609;
    public static final int TUIKitErrorReqServiceSuspend = 2131820608;
    public static final int TUIKitErrorReqOnverLoaded = 2131820607;
    public static final int TUIKitErrorReqNoNetOnResp = 2131820606;
    public static final int TUIKitErrorReqNoNetOnReq = 2131820605;
    public static final int TUIKitErrorReqKickOff = 2131820604;
    public static final int TUIKitErrorReqInvalidSign = 2131820603;
    public static final int TUIKitErrorReqInvalidCookie = 2131820602;
    public static final int TUIKitErrorReqInvaidReq = 2131820601;
    public static final int TUIKitErrorReqFailed = 2131820600;
    public static final int TUIKitErrorReqContentAttach = 2131820599;
    public static final int TUIKitErrorQALNoShortConneAvailable = 2131820598;
    public static final int TUIKitErrorParseResponseFaild = 2131820597;
    public static final int TUIKitErrorPacketFailUnknown = 2131820596;
    public static final int TUIKitErrorPacketFailSSOErr = 2131820595;
    public static final int TUIKitErrorPacketFailRespTimeout = 2131820594;
    public static final int TUIKitErrorPacketFailRespNoNet = 2131820593;
    public static final int TUIKitErrorPacketFailReqNoNet = 2131820592;
    public static final int TUIKitErrorPacketFailReqNoAuth = 2131820591;
    /**
     * Ou sorts after Op because u follows p, so TUIKitErrorOutOfMemory, 2131820590, sits one above
     * TUIKitErrorOpenBDHBase.
     */
    public static final int TUIKitErrorOutOfMemory = 2131820590;
    public static final int TUIKitErrorOpenBDHBase = 2131820589;
    public static final int TUIKitErrorNotLogin = 2131820588;
    public static final int TUIKitErrorNoPreviousLogin = 2131820587;
    public static final int TUIKitErrorNeverConnectAfterLaunch = 2131820586;
    public static final int TUIKitErrorLoginTslDecryptFailed = 2131820585;
    public static final int TUIKitErrorLoginTlsRspParseFailed = 2131820584;
    public static final int TUIKitErrorLoginSigExpire = 2131820583;
    public static final int TUIKitErrorLoginOpenMsgTimeout = 2131820582;
    public static final int TUIKitErrorLoginOpenMsgRspParseFailed = 2131820581;
    public static final int TUIKitErrorLoginKickedOffByOther = 2131820580;
    public static final int TUIKitErrorLoginAuthFailed = 2131820579;
    public static final int TUIKitErrorLoggedOutBeforeLoginFinished = 2131820578;
    public static final int TUIKitErrorLoadMsgFailed = 2131820577;
    public static final int TUIKitErrorLoadGrpInfoFailed = 2131820576;
    public static final int TUIKitErrorLackUGExt = 2131820575;
    public static final int TUIKitErrorInvalidSDKObject = 2131820574;
    public static final int TUIKitErrorInvalidParameters = 2131820573;
    public static final int TUIKitErrorInvalidMsgElem = 2131820572;
    public static final int TUIKitErrorInvalidJson = 2131820571;
    public static final int TUIKitErrorInvalidIdentifier = 2131820570;
    public static final int TUIKitErrorInvalidConveration = 2131820569;
    public static final int TUIKitErrorInProcess = 2131820568;
    public static final int TUIKitErrorIOOperateFaild = 2131820567;
    public static final int TUIKitErrorHTTPRequestFailed = 2131820566;
    public static final int TUIKitErrorGroupStoreageDisabled = 2131820565;
    public static final int TUIKitErrorGroupInvalidField = 2131820564;
    public static final int TUIKitErrorFriendshipProxySyncing = 2131820563;
    public static final int TUIKitErrorFriendshipProxySyncedFail = 2131820562;
    public static final int TUIKitErrorFriendshipProxyLocalCheckErr = 2131820561;
    /**
     * In name order, TUIKitErrorFileTransUploadFailedNotImage follows
     * TUIKitErrorFileTransUploadFailed because it extends that whole name. It is therefore one
     * higher, 2131820560 against 2131820559.
     */
    public static final int TUIKitErrorFileTransUploadFailedNotImage = 2131820560;
    public static final int TUIKitErrorFileTransUploadFailed = 2131820559;
    public static final int TUIKitErrorFileTransNoServer = 2131820558;
    public static final int TUIKitErrorFileTransDownloadFailed = 2131820557;
    public static final int TUIKitErrorFileTransAuthFailed = 2131820556;
    public static final int TUIKitErrorFileTooLarge = 2131820555;
    public static final int TUIKitErrorFileOpenFailed = 2131820554;
    public static final int TUIKitErrorFileNotFound = 2131820553;
    public static final int TUIKitErrorExpiredSessionNode = 2131820552;
    public static final int TUIKitErrorEmptyFile = 2131820551;
    public static final int TUIKitErrorDatabaseOperateFailed = 2131820550;
    public static final int TUIKitErrorCrossThread = 2131820549;
    public static final int TUIKitErrorBindFaildRegTimeout = 2131820548;
    public static final int TUIKitErrorBindFaildIsBinding = 2131820547;
    public static final int TUIKitErrorAutoLoginNeedUserSig = 2131820546;
    /**
     * The uppercase R in ERROR sorts before the lowercase r in Error, so this name precedes every
     * TUIKitError name. It takes 2131820545, below all of them.
     */
    public static final int TUIKitERRORSDKNetResetByPeer = 2131820545;
    /**
     * TUIKir sorts before TUIKit because r precedes t, which makes this the lowest shown value,
     * 2131820544. The highest TUI value, 2131820826, minus this one is 282, so the 283 TUI
     * constants fill every value in between without a gap or repeat.
     */
    public static final int TUIKirErrorSVRFriendAccountNotFoundEx = 2131820544;
    /**
     * These names start with TUIkit, a lowercase k that sorts after uppercase K, so they follow
     * every TUIKit name. They hold 2131820821 to 2131820826 in name order:
     * TUIkitErrorRevokeTimeLimitExceed is lowest, then the SVR ones from Account to
     * MsgNotSelfFriend. Java names are case-sensitive, so each one is its own constant.
     */
    public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime = 2131820825;
    public static final int TUIkitErrorSVRMsgNotSelfFriend = 2131820826;
    public static final int TUIkitErrorSVRGroupFreqLimit = 2131820824;
    public static final int TUIkitErrorSVRFriendshipCountLimit = 2131820823;
    public static final int TUIkitErrorSVRAccountINvalidParameters = 2131820822;
    public static final int TUIkitErrorRevokeTimeLimitExceed = 2131820821;
    /**
     * S sorts after E, so TUIKitSDKMsgBodySizeLimit follows every TUIKitError name, and K before k
     * puts it ahead of the TUIkit names. It takes 2131820820, between the two runs.
     */
    public static final int TUIKitSDKMsgBodySizeLimit = 2131820820;

    /**
     * app_name, 2131820934, follows every abc name in order because p sorts after b, and its value
     * is above their highest, 2131820859.
     */
    public static final int app_name = 2131820934;
    /**
     * Together with the search and share labels further down, the abc names fill 2131820833 to
     * 2131820859 with no gap: 27 values in name order. abc_action_bar_home_description is lowest
     * and abc_toolbar_collapse_description is highest.
     */
    public static final int abc_menu_sym_shortcut_label = 2131820849;
    public static final int abc_menu_space_shortcut_label = 2131820848;
    public static final int abc_menu_shift_shortcut_label = 2131820847;
    public static final int abc_menu_meta_shortcut_label = 2131820846;
    public static final int abc_menu_function_shortcut_label = 2131820845;
    public static final int abc_menu_enter_shortcut_label = 2131820844;
    public static final int abc_menu_delete_shortcut_label = 2131820843;
    public static final int abc_menu_ctrl_shortcut_label = 2131820842;
    public static final int abc_menu_alt_shortcut_label = 2131820841;
    /**
     * abc_capital_on sorts after abc_capital_off because n follows f, so it is one higher,
     * 2131820840 against 2131820839.
     */
    public static final int abc_capital_on = 2131820840;
    public static final int abc_capital_off = 2131820839;
    /**
     * The underscore sorts before c, so abc_activity_chooser_view_see_all, 2131820837, comes just
     * before abc_activitychooserview_choose_application, 2131820838.
     */
    public static final int abc_activitychooserview_choose_application = 2131820838;
    public static final int abc_activity_chooser_view_see_all = 2131820837;
    public static final int abc_action_mode_done = 2131820836;
    public static final int abc_action_menu_overflow_description = 2131820835;
    public static final int abc_action_bar_up_description = 2131820834;
    public static final int abc_action_bar_home_description = 2131820833;

    /**
     * The date names keep the same rule. year_short, 2131821180, precedes yesterday, 2131821181,
     * because a sorts before e, and day_short, 2131821175, is the lowest of the seven, so reading
     * top to bottom does not give value order.
     */
    public static final int date_year_short = 2131821180;
    public static final int date_yesterday = 2131821181;
    public static final int date_second_short = 2131821179;
    public static final int date_month_short = 2131821178;
    public static final int date_minute_short = 2131821177;
    public static final int date_hour_short = 2131821176;
    public static final int date_day_short = 2131821175;

    /**
     * cancel and sure are not adjacent, at 2131821019 and 2131822524. Only their name order, c
     * before s, matches their order by value, so nothing here ties the two together.
     */
    public static final int cancel = 2131821019;
    public static final int sure = 2131822524;

    /**
     * positive_setting_text sorts before title because p precedes t. That puts the two dialog
     * strings on consecutive values, 2131821130 and 2131821131.
     */
    public static final int core_permission_dialog_positive_setting_text = 2131821130;
    public static final int core_permission_dialog_title = 2131821131;
    /**
     * A name that extends a shorter name sorts after it, so this one holds 2131820858, one above
     * abc_shareactionprovider_share_with, which is declared further down at 2131820857.
     */
    public static final int abc_shareactionprovider_share_with_application = 2131820858;
    /**
     * open_file_tips, 2131821806, lies between the core values and search_menu_title, matching o
     * falling between c and s.
     */
    public static final int open_file_tips = 2131821806;

    public static final int abc_shareactionprovider_share_with = 2131820857;
    public static final int abc_searchview_description_voice = 2131820856;
    public static final int abc_searchview_description_submit = 2131820855;
    /**
     * The five searchview descriptions, clear, query, search, submit and voice, hold 2131820852 to
     * 2131820856, one step per name in alphabetical order, so reading upward here follows their
     * value order.
     */
    public static final int abc_searchview_description_search = 2131820854;
    public static final int abc_searchview_description_query = 2131820853;
    public static final int abc_searchview_description_clear = 2131820852;
    /**
     * The underscore after search sorts before v, so abc_search_hint, 2131820851, precedes every
     * searchview name and follows abc_prepend_shortcut_label at 2131820850.
     */
    public static final int abc_search_hint = 2131820851;
    public static final int abc_prepend_shortcut_label = 2131820850;
    /**
     * t is the latest first letter after abc_ among these names, so
     * abc_toolbar_collapse_description closes the abc run at 2131820859.
     */
    public static final int abc_toolbar_collapse_description = 2131820859;

    /**
     * status_bar_notification_info_overflow, 2131822505, falls between search_menu_title and sure
     * because t sits between e and u in the second letter, matching 2131822166 < 2131822505 <
     * 2131822524.
     */
    public static final int status_bar_notification_info_overflow = 2131822505;

    /**
     * search_menu_title, 2131822166, follows open_file_tips in both name and value, s after o, and
     * is the lowest of the three s-names here.
     */
    public static final int search_menu_title = 2131822166;
}
