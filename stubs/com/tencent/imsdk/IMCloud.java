package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Tencent IM cloud (the service the IM SDK talks to, and that the app's backend
 * drives through its REST API): apps with their secret keys, UserSig checks, live groups and their
 * members, and the delivery of group messages to every member's SDK, within one process. The SDK
 * stand-ins (TIMManager, V2TIMManager) are its clients; the backend stand-in creates the groups,
 * signs the users and sends the system notices and viewers' messages. Deliveries run on the main
 * thread, where the SDK calls its listeners.
 */
public class IMCloud {
    public static final int ERR_SIG_INVALID = 70003;
    public static final int ERR_SIG_EXPIRED = 70001;
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_NOT_GROUP_MEMBER = 10007;

    /** One signed-in SDK instance, as the cloud sees it. */
    public interface Client {
        String identifier();

        void onGroupMessage(String groupId, String msgId, String sender, byte[] data);

        void onGroupSystemMessage(String groupId, String msgId, byte[] userData);
    }

    private static final IMCloud INSTANCE = new IMCloud();

    private final Map<Integer, String> secretKeys = new LinkedHashMap<>();
    private final Map<String, Set<Client>> groups = new LinkedHashMap<>();
    private final AtomicLong nextMsgId = new AtomicLong(1);
    private Handler main;

    public static IMCloud get() {
        return INSTANCE;
    }

    public synchronized void registerApp(int sdkAppId, String secretKey) {
        secretKeys.put(sdkAppId, secretKey);
    }

    /** The UserSig of identifier for sdkAppId, valid for expireSeconds (what a server signs). */
    public static String genUserSig(int sdkAppId, String secretKey, String identifier, long expireSeconds) {
        long time = System.currentTimeMillis() / 1000;
        String payload = time + ":" + expireSeconds + ":" + hmac(secretKey, identifier + ":" + sdkAppId + ":" + time + ":" + expireSeconds);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(payload.getBytes(StandardCharsets.UTF_8));
    }

    /** 0 when sig was signed for identifier with the app's key and has not expired, else the error code. */
    public synchronized int checkUserSig(int sdkAppId, String identifier, String sig) {
        String key = secretKeys.get(sdkAppId);
        if (key == null || sig == null || identifier == null) {
            return ERR_SIG_INVALID;
        }
        String[] parts;
        try {
            parts = new String(Base64.getUrlDecoder().decode(sig), StandardCharsets.UTF_8).split(":");
        } catch (IllegalArgumentException e) {
            return ERR_SIG_INVALID;
        }
        if (parts.length != 3 || !parts[2].equals(hmac(key, identifier + ":" + sdkAppId + ":" + parts[0] + ":" + parts[1]))) {
            return ERR_SIG_INVALID;
        }
        long expiresAt = Long.parseLong(parts[0]) + Long.parseLong(parts[1]);
        return System.currentTimeMillis() / 1000 >= expiresAt ? ERR_SIG_EXPIRED : 0;
    }

    public synchronized void createGroup(String groupId) {
        groups.computeIfAbsent(groupId, k -> new LinkedHashSet<>());
    }

    public synchronized void destroyGroup(String groupId) {
        groups.remove(groupId);
    }

    public synchronized boolean hasGroup(String groupId) {
        return groups.containsKey(groupId);
    }

    public synchronized int join(String groupId, Client client) {
        Set<Client> members = groups.get(groupId);
        if (members == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        members.add(client);
        return 0;
    }

    public synchronized int quit(String groupId, Client client) {
        Set<Client> members = groups.get(groupId);
        if (members == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        return members.remove(client) ? 0 : ERR_NOT_GROUP_MEMBER;
    }

    public synchronized void leaveAll(Client client) {
        for (Set<Client> members : groups.values()) {
            members.remove(client);
        }
    }

    /** The identifiers of a group's members (empty when there is no such group). */
    public synchronized Set<String> members(String groupId) {
        Set<String> ids = new LinkedHashSet<>();
        for (Client c : groups.getOrDefault(groupId, new LinkedHashSet<>())) {
            ids.add(c.identifier());
        }
        return ids;
    }

    /** A group message with custom data from sender; false when there is no such group. */
    public boolean sendGroupCustomMessage(String groupId, String sender, byte[] data) {
        String msgId = String.valueOf(nextMsgId.getAndIncrement());
        for (Client c : snapshot(groupId)) {
            main().post(() -> c.onGroupMessage(groupId, msgId, sender, data));
        }
        return hasGroup(groupId);
    }

    /** A group system notice (the REST send_group_system_notification); false when there is no such group. */
    public boolean sendGroupSystemMessage(String groupId, byte[] userData) {
        String msgId = String.valueOf(nextMsgId.getAndIncrement());
        for (Client c : snapshot(groupId)) {
            main().post(() -> c.onGroupSystemMessage(groupId, msgId, userData));
        }
        return hasGroup(groupId);
    }

    /** The main thread's handler, made on first delivery (a group without members posts nothing). */
    private synchronized Handler main() {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }

    private synchronized Set<Client> snapshot(String groupId) {
        return new LinkedHashSet<>(groups.getOrDefault(groupId, new LinkedHashSet<>()));
    }

    private static String hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
