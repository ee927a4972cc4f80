package backend;

import com.webank.facelight.Request.LoginRequest;

import java.math.BigDecimal;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend (not the app's code): anchor real-name certification, as
 * CertificationActivity and FaceCollectActivity go through it. Photos are uploaded to an image
 * store (live/file/uploadImage); the ID card recognition reads, from two distinct photos uploaded
 * here, the card the anchor holds (card(): what is printed on it); a recognized anchor gets a face
 * order, which is opened with the face server stand-in (LoginRequest); the reported face result
 * passes only with the order's own signature, and then the anchor is certified (anchorCheck).
 * The home's anchor card reads the anchor's counters and the business school link here too, and
 * the homes' pre-check before a session is created sends an uncertified anchor to certification.
 */
public class AnchorOperations {

    public static class Anchor {
        public String cardName;
        public String cardIdNo;
        public boolean recognized;
        public boolean certified;
        public int failedAttempts;
        public Map<String, Object> order;
        public int fansNum;
        public int commentsNum;
        public BigDecimal totalSale = BigDecimal.ZERO;
        public int liveRecordCount;
        public boolean agreementSigned;
    }

    private final BackendServer server;
    private final Map<Long, Anchor> anchors = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private long next = 1;

    AnchorOperations(BackendServer server) {
        this.server = server;
    }

    static AnchorOperations install(BackendServer s) {
        AnchorOperations ops = new AnchorOperations(s);
        s.route("live/file/uploadImage", ops::uploadImage);
        s.register("WMLive.account.recognizeIdCard", ops::recognizeIdCard);
        s.register("WMLive.account.getFIVParameterByUserIdforApp", ops::faceOrder);
        s.register("WMLive.account.reportCertificationStatus", ops::reportStatus);
        s.register("WMLive.account.anchorCheck", ops::anchorCheck);
        s.register("WMLive.account.getBizSchoolUrl", c -> Map.of("businessSchoolUrl", s.baseUrl() + "resources/school.html"));
        s.register("WMLive.account.getAnchorActionStatistics", ops::statistics);
        s.register("WMLive.liveRoom.createLsPreCheck", ops::createPreCheck);
        s.register("WMLive.account.agreeCooperationAgreement", ops::agree);
        return ops;
    }

    public synchronized Anchor of(Sessions.Account account) {
        return anchors.computeIfAbsent(account.wid, wid -> new Anchor());
    }

    /** The ID card the anchor photographs: its name and number. */
    public synchronized void card(Sessions.Account account, String name, String idNo) {
        Anchor a = of(account);
        a.cardName = name;
        a.cardIdNo = idNo;
    }

    /** body {bizType, fileName, data (Base64)} → {url} of the stored image. */
    private synchronized Object uploadImage(Call c) throws ApiError {
        c.session();
        String text = Call.text(c.body, "data");
        byte[] data;
        try {
            data = Base64.getDecoder().decode(text == null ? "" : text);
            if (data.length == 0) {
                throw new IllegalArgumentException("empty");
            }
        } catch (IllegalArgumentException e) {
            throw new ApiError("400", "图片数据有误");
        }
        String url = server.baseUrl() + "files/img/" + (next++) + ".jpg";
        images.put(url, data);
        return Map.of("url", url);
    }

    /**
     * param {idCardPositiveUrl, idCardNegativeUrl, phone} → IDCardOCRResp {id, userIdNumber, userName}; with
     * verifyType 2 the card is the typed {userName, userIdNumber} (an 18-character number whose check digit holds).
     */
    private synchronized Object recognizeIdCard(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        String front = c.param("idCardPositiveUrl");
        String back = c.param("idCardNegativeUrl");
        Anchor a = of(account);
        String name = c.param("userName");
        String idNo = c.param("userIdNumber");
        if ("2".equals(c.param("verifyType"))) {
            if (name == null || name.isEmpty() || idNo == null || !idNo.matches("\\d{17}[\\dX]") || !AddressOperations.checkDigitOk(idNo)) {
                throw new ApiError("3900400010006", "请输入正确的姓名和身份证号");
            }
            a.cardName = name;
            a.cardIdNo = idNo;
        } else if (front == null || back == null || !images.containsKey(front) || !images.containsKey(back)) {
            throw new ApiError("3900400010001", "请上传身份证照片");
        } else if (front.equals(back) || a.cardIdNo == null) {
            throw new ApiError("3900400010002", "身份证识别失败，请重新拍摄");
        }
        a.recognized = true;
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", account.wid);
        vo.put("userIdNumber", a.cardIdNo);
        vo.put("userName", a.cardName);
        return vo;
    }

    /** param {id, idCardNo, name} of the recognized card → the face order GetFaceCollectParamResp. */
    private synchronized Object faceOrder(Call c) throws ApiError {
        Anchor a = of(c.session().account);
        if (!a.recognized || !a.cardIdNo.equals(c.param("idCardNo")) || !a.cardName.equals(c.param("name"))) {
            throw new ApiError("3900400010003", "身份信息与识别结果不一致");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("appId", "IDA_LIVE");
        order.put("version", "1.0.0");
        order.put("faceId", AppCrypto.random(24));
        order.put("orderNo", "FO" + System.currentTimeMillis() + (next++));
        order.put("nonce", AppCrypto.random(32));
        order.put("userId", "anchor_" + c.param("id"));
        order.put("sign", AppCrypto.random(40));
        LoginRequest.issue((String) order.get("faceId"), (String) order.get("appId"), (String) order.get("userId"), (String) order.get("sign"));
        a.order = order;
        return order;
    }

    /** param {anchorId, code, h5faceId, newSignature, orderno, phone} → whether the face passed. */
    private synchronized Object reportStatus(Call c) throws ApiError {
        Anchor a = of(c.session().account);
        if (a.order == null || !a.order.get("faceId").equals(c.param("h5faceId"))) {
            throw new ApiError("3900400010004", "刷脸订单不存在");
        }
        if ("0".equals(c.param("code")) && a.order.get("sign").equals(c.param("newSignature"))) {
            a.certified = true;
            return true;
        }
        a.failedAttempts++;
        return false;
    }

    /**
     * param {phone} → CreateLSPreCheckResp: an account without the create permission is blocked
     * (blockProcess 10), an uncertified anchor is sent to certification (1), then to the cooperation
     * agreement (7); a certified anchor who signed it passes with its anchor id.
     */
    private synchronized Object createPreCheck(Call c) throws ApiError {
        Sessions.Account account = c.session().account;
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("pass", false);
        if (!account.permissions.contains("liveApp#anchor.create#all") && !account.permissions.contains("liveApp#anchor#all")) {
            vo.put("blockProcess", 10);
        } else if (!of(account).certified) {
            vo.put("blockProcess", 1);
        } else if (!of(account).agreementSigned) {
            vo.put("blockProcess", 7);
        } else {
            vo.put("pass", true);
            vo.put("anchorIds", java.util.List.of(account.wid));
        }
        return vo;
    }

    /** param {phone, status, channelType}: status 1 signs the cooperation agreement → true. */
    private synchronized Object agree(Call c) throws ApiError {
        Anchor a = of(c.session().account);
        if (!a.certified) {
            throw new ApiError("3900400010005", "请先完成主播认证");
        }
        a.agreementSigned = "1".equals(c.param("status"));
        return a.agreementSigned;
    }

    /** → AnchorActionInfoStatisticsResp: the anchor's fans, comments, sales and sessions. */
    private synchronized Object statistics(Call c) throws ApiError {
        Anchor a = of(c.session().account);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("fansNum", a.fansNum);
        vo.put("commentsNum", a.commentsNum);
        vo.put("totalSale", a.totalSale);
        vo.put("liveRecordCount", a.liveRecordCount);
        return vo;
    }

    /** param {phone} → AnchorProtocolStatusResp: auditStatus "10" (passed) once certified. */
    private synchronized Object anchorCheck(Call c) throws ApiError {
        Anchor a = of(c.session().account);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("auditStatus", a.certified ? "10" : "0");
        vo.put("name", a.certified ? a.cardName : null);
        vo.put("idCard", a.certified ? a.cardIdNo : null);
        vo.put("signStatue", "1");
        return vo;
    }
}
