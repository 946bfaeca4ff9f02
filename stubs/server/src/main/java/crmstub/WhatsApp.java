// Part of the CRM server stand-in (see Server.java): the app's WhatsApp side. The maker's server
// bridges the app to the WhatsApp network over the websocket /crm-sns/socket/{memId} and answers a
// few REST paths under /crm-sns/ (address book upload, chat records, logout). The WhatsApp network
// itself is a plain stand-in here: a login sends a code to the "phone" (kept as a record of kind
// "wasmscode"), every well-formed number is a WhatsApp user, sent messages are stored (kind
// "wamessage") and come back in the chat history, the conversations and the chat records; contacts
// (kind "wacontact") come from "add contact" and from the uploaded phone address book; nobody
// answers a message; translation tags the text with the target language; contacts are offline.
//
// Socket protocol (JSON text; the app's im/SendMsgHelper, ChatMsgHelper and screens send "type"):
// replies carry a top-level "requestType", or none and "respData.requestType" (IMSocketClient routes
// both); "FIRSTSUCCESS" greets a new connection.
package crmstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class WhatsApp extends WebSocketServer {
    static final String SOCKET_PATH = "/crm-sns/socket/";
    static final String TIME = "yyyy-MM-dd HH:mm:ss.S";
    static final int PAGE = 30;
    static final long RETRY_MS = 60_000;

    final Store store;
    final Server server;
    final CountDownLatch started = new CountDownLatch(1);
    final Random random = new Random();
    /** memId -> its open connection. */
    final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    /** memId -> login in progress: {phone, verified}. */
    final Map<String, JsonObject> logins = new ConcurrentHashMap<>();

    WhatsApp(Store store, Server server) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.store = store;
        this.server = server;
        setReuseAddr(true);
    }

    /** Starts and waits until the port is bound. */
    int begin() {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) {
                throw new IllegalStateException("whatsapp socket did not start");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return getPort();
    }

    void reset() {
        logins.clear();
    }

    // ---- socket ----

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        String memId = path.startsWith(SOCKET_PATH) ? path.substring(SOCKET_PATH.length()) : "";
        conn.setAttachment(memId);
        sockets.put(memId, conn);
        conn.send("FIRSTSUCCESS");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String memId = conn.getAttachment();
        if (memId != null) {
            sockets.remove(memId, conn);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        server.inflight.incrementAndGet();
        try {
            JsonObject m = JsonParser.parseString(text).getAsJsonObject();
            String memId = conn.getAttachment();
            // The socket's member (its URL's memId) is its session: it sees and adds its account's records.
            for (JsonObject reply : Engine.as(store.findAccount(memId), () -> handle(memId, m))) {
                conn.send(reply.toString());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            server.finished.incrementAndGet();
            server.inflight.decrementAndGet();
        }
    }

    /** Pushes a message to a member's open socket, if any. */
    void push(String memId, JsonObject message) {
        WebSocket conn = sockets.get(memId);
        if (conn != null && conn.isOpen()) {
            conn.send(message.toString());
        }
    }

    List<JsonObject> handle(String memId, JsonObject m) {
        String type = str(m, "type");
        List<JsonObject> out = new ArrayList<>();
        switch (type) {
            case "appLogin":
                appLogin(memId, m, out);
                break;
            case "inputCode":
                inputCode(memId, m, out);
                break;
            case "changePhone":
            case "loginAgain":
                logins.remove(memId);
                out.add(jumpPage(1, null));
                break;
            case "inputNickName":
                out.add(nickName(memId, m));
                break;
            case "reductionAndroidBackup":
                // 1 asks to restore a backup: the stand-in network keeps no phone backups, so it fails.
                if (num(m, "reductionStatus") == 1) {
                    JsonObject page = jumpPage(3, null);
                    page.getAsJsonObject("respData").addProperty("restoreStatus", 3);
                    out.add(page);
                }
                break;
            case "uploadAndroidBackup": {
                JsonObject r = m.deepCopy();
                r.remove("type");
                store.add("wabackup", "backupId", null, r);
                out.add(top("uploadAndroidBackup", ok(r)));
                break;
            }
            case "appFriends":
                out.add(friends(str(m, "whatsAppAccountId")));
                break;
            case "addressBookList": {
                JsonObject data = new JsonObject();
                data.add("contactBooks", toArray(contacts(str(m, "whatsAppAccountId"))));
                out.add(inner("addressBookList", data));
                break;
            }
            case "searchStranger":
                out.add(search(m));
                break;
            case "addContact":
                out.add(addContact(m));
                break;
            case "chatMsg":
            case "chatMsgPage":
                out.add(chat(type, str(m, "accountNum"), str(m, "contactNum"), str(m, "time"), 0));
                break;
            case "sendMsg":
                out.add(send(memId, m));
                break;
            case "receiveMsg": {
                JsonObject msg = find("wamessage", "fileId", str(m, "fileId"));
                if (msg != null) {
                    out.add(received(msg));
                }
                break;
            }
            case "crmCustomInfo":
                out.add(crmCard(str(m, "contactId")));
                break;
            case "translationText": {
                JsonObject data = new JsonObject();
                String text = str(m, "text");
                data.addProperty("translateContent", text.isEmpty() ? "" : "[" + str(m, "to") + "] " + text);
                out.add(inner("translationText", data));
                break;
            }
            case "openOrCloseChat":
                if (!str(m, "openContactNum").isEmpty()) {
                    JsonObject state = new JsonObject();
                    state.addProperty("onlineState", "离线");
                    out.add(top("contactIsOnline", state));
                }
                break;
            default:
                break;
        }
        return out;
    }

    // ---- login ----

    void appLogin(String memId, JsonObject m, List<JsonObject> out) {
        String phone = str(m, "user").trim();
        JsonObject data = new JsonObject();
        if (!phone.matches("\\d{5,15}")) {
            data.addProperty("code", "ERROR_PHONE");
            data.addProperty("msg", "请输入正确的手机号");
            out.add(inner("appLogin", data));
            return;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("code", code);
        sms.addProperty("memId", memId);
        sms.addProperty("inputCodeType", str(m, "inputCodeType"));
        store.add("wasmscode", "smsId", null, sms);
        JsonObject login = new JsonObject();
        login.addProperty("phone", phone);
        login.addProperty("code", code);
        login.addProperty("verified", false);
        logins.put(memId, login);
        if (num(m, "appLoginType") == 2) {
            data.addProperty("code", "SUCCESS");
            data.addProperty("msg", "验证码已重新发送");
            data.addProperty("retryMessageTime", RETRY_MS);
            data.addProperty("retryVoiceTime", RETRY_MS);
            out.add(inner("appLogin", data));
        } else {
            JsonObject page = jumpPage(2, phone);
            JsonObject d = page.getAsJsonObject("respData");
            d.addProperty("description", "我们已经将验证码短信。发送至上列电话号码");
            d.addProperty("retryMessageTime", RETRY_MS);
            d.addProperty("retryVoiceTime", RETRY_MS);
            d.addProperty("retryLoginTime", 0);
            out.add(page);
        }
    }

    void inputCode(String memId, JsonObject m, List<JsonObject> out) {
        JsonObject login = logins.get(memId);
        JsonObject data = new JsonObject();
        data.addProperty("retryLoginTime", 0);
        if (login == null || !str(login, "phone").equals(str(m, "user"))) {
            data.addProperty("code", "ERROR_LOGIN");
            data.addProperty("msg", "请重新获取验证码");
            out.add(inner("inputCode", data));
            return;
        }
        if (!str(login, "code").equals(str(m, "code"))) {
            data.addProperty("code", "ERROR_CODE");
            data.addProperty("msg", "验证码错误");
            out.add(inner("inputCode", data));
            return;
        }
        login.addProperty("verified", true);
        data.addProperty("code", "SUCCESS");
        out.add(inner("inputCode", data));
        JsonObject page = jumpPage(3, str(login, "phone"));
        page.getAsJsonObject("respData").addProperty("restoreStatus", 0);
        out.add(page);
    }

    JsonObject nickName(String memId, JsonObject m) {
        JsonObject login = logins.get(memId);
        JsonObject info = new JsonObject();
        info.addProperty("requestType", "accountInfo");
        String nick = str(m, "nickName").trim();
        if (login == null || !login.get("verified").getAsBoolean()) {
            info.addProperty("code", "ERROR_LOGIN");
            info.addProperty("msg", "请先登录 WhatsApp");
            return info;
        }
        if (nick.isEmpty()) {
            info.addProperty("code", "ERROR_NICKNAME");
            info.addProperty("msg", "请输入昵称");
            return info;
        }
        String phone = str(login, "phone");
        // The login screen takes a Chinese number (+86).
        String accountId = jid("86" + phone);
        JsonObject account = find("waaccount", "accountId", accountId);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("accountId", accountId);
            account.addProperty("phone", phone);
            account = store.add("waaccount", "waAccountId", null, account);
        }
        synchronized (store) {
            account.addProperty("nickName", nick);
            account.addProperty("memId", Integer.parseInt(memId.isEmpty() ? "0" : memId));
        }
        logins.remove(memId);
        info.addProperty("code", "SUCCESS");
        info.addProperty("msg", "登录成功");
        info.addProperty("accountId", accountId);
        info.addProperty("memId", account.get("memId").getAsInt());
        info.addProperty("nickName", nick);
        info.addProperty("phone", phone);
        info.add("respData", account.deepCopy());
        return info;
    }

    JsonObject jumpPage(int page, String phone) {
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        if (phone != null) {
            data.addProperty("phone", phone);
        }
        return top("jumpPage", data);
    }

    // ---- contacts ----

    List<JsonObject> contacts(String accountNum) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.list("wacontact", "contactId", null)) {
            if (str(c, "accountNum").equals(accountNum)) {
                list.add(c.deepCopy());
            }
        }
        return list;
    }

    JsonObject contact(String accountNum, String contactNum) {
        for (JsonObject c : store.list("wacontact", "contactId", null)) {
            if (str(c, "accountNum").equals(accountNum) && str(c, "contactNum").equals(contactNum)) {
                return c;
            }
        }
        return null;
    }

    /** Adds or renames a contact of an account. */
    JsonObject saveContact(String accountNum, String phoneCode, String phone, String nickName, boolean fromPhone) {
        String contactNum = jid(phoneCode + phone);
        JsonObject c = contact(accountNum, contactNum);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("accountNum", accountNum);
            c.addProperty("contactNum", contactNum);
            c.addProperty("phoneCode", phoneCode);
            c.addProperty("phone", phone);
            c.addProperty("icon", "");
            c.addProperty("isApp", 0);
            c.addProperty("isPc", 0);
            c.addProperty("customId", "");
            c = store.add("wacontact", "contactId", null, c);
        }
        synchronized (store) {
            String name = nickName == null || nickName.trim().isEmpty() ? phoneCode + phone : nickName.trim();
            c.addProperty("nickName", name);
            c.addProperty("nameInitials", initials(name));
            if (fromPhone) {
                c.addProperty("isApp", 1);
            }
        }
        return c;
    }

    JsonObject search(JsonObject m) {
        String phoneCode = digits(str(m, "phoneCode"));
        String phone = digits(str(m, "phone"));
        JsonObject reply = new JsonObject();
        reply.addProperty("requestType", "searchStranger");
        if (phoneCode.isEmpty() || !phone.matches("\\d{5,15}")) {
            reply.addProperty("respCode", "10002");
            reply.addProperty("respMsg", "此号码未注册WhatsApp");
            return reply;
        }
        JsonObject c = contact(str(m, "localId"), jid(phoneCode + phone));
        JsonObject data;
        if (c != null) {
            data = c.deepCopy();
        } else {
            data = new JsonObject();
            data.addProperty("contactId", 0);
            data.addProperty("contactNum", jid(phoneCode + phone));
            data.addProperty("phoneCode", phoneCode);
            data.addProperty("phone", phone);
            data.addProperty("nickName", "");
            data.addProperty("icon", "");
        }
        reply.addProperty("respCode", "200");
        reply.add("respData", data);
        return reply;
    }

    JsonObject addContact(JsonObject m) {
        JsonObject reply = new JsonObject();
        reply.addProperty("requestType", "addContact");
        String accountNum = str(m, "localId");
        String phoneCode = digits(str(m, "phoneCode"));
        String phone = digits(str(m, "phone"));
        if (accountNum.isEmpty() || phoneCode.isEmpty() || phone.isEmpty()) {
            reply.addProperty("respCode", "500");
            reply.addProperty("respMsg", "添加联系人失败");
            return reply;
        }
        JsonObject c = saveContact(accountNum, phoneCode, phone, str(m, "nickName"), false);
        reply.addProperty("respCode", "200");
        reply.add("respData", c.deepCopy());
        return reply;
    }

    // ---- messages ----

    List<JsonObject> messages(String accountNum, String contactNum) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.list("wamessage", "messageId", null)) {
            if (str(r, "accountNum").equals(accountNum) && (contactNum == null || str(r, "contactNum").equals(contactNum))) {
                list.add(r);
            }
        }
        list.sort((a, b) -> Long.compare(a.get("timeMs").getAsLong(), b.get("timeMs").getAsLong()));
        return list;
    }

    /** One page: the PAGE newest messages before time (all when time is empty), oldest first. */
    JsonObject chat(String type, String accountNum, String contactNum, String time, int msgType) {
        long before = parse(time);
        List<JsonObject> page = new ArrayList<>();
        List<JsonObject> all = messages(accountNum, contactNum);
        for (int i = all.size() - 1; i >= 0 && page.size() < PAGE; i--) {
            JsonObject r = all.get(i);
            if ((before < 0 || r.get("timeMs").getAsLong() < before) && ofType(r, msgType)) {
                page.add(r.deepCopy());
            }
        }
        Collections.reverse(page);
        JsonObject data = new JsonObject();
        data.addProperty("requestType", type);
        data.addProperty("accountNum", accountNum);
        data.addProperty("contactNum", contactNum);
        JsonObject c = contact(accountNum, contactNum);
        if (c != null) {
            data.addProperty("nickName", str(c, "nickName"));
            data.addProperty("contactIcon", str(c, "icon"));
        }
        data.add("chatMasgInfos", toArray(page));
        JsonObject reply = new JsonObject();
        reply.addProperty("respCode", "200");
        reply.addProperty("respMsg", "");
        reply.add("respData", data);
        return reply;
    }

    /** The records tabs: 0 all, 2 media (images and videos), 5 files, 6 links. */
    static boolean ofType(JsonObject r, int msgType) {
        int t = r.get("msgType").getAsInt();
        switch (msgType) {
            case 0:
                return true;
            case 2:
                return t == 2 || t == 4;
            case 6:
                return t == 10 || (t == 1 && str(r, "record").matches("(?s).*https?://.*"));
            default:
                return t == msgType;
        }
    }

    JsonObject send(String memId, JsonObject m) {
        JsonObject data = m.has("msgData") && m.get("msgData").isJsonObject() ? m.getAsJsonObject("msgData") : new JsonObject();
        String accountNum = str(m, "localId");
        String peer = str(m, "peerId");
        JsonObject reply = new JsonObject();
        reply.addProperty("requestType", "sendMsg");
        JsonObject r = str(data, "chatRecordId").isEmpty() ? null : find("wamessage", "chatRecordId", str(data, "chatRecordId"));
        if (r == null) {
            if (accountNum.isEmpty() || peer.isEmpty()) {
                reply.addProperty("respCode", "500");
                reply.addProperty("respMsg", "发送失败");
                reply.add("respData", new JsonArray());
                return reply;
            }
            long now = System.currentTimeMillis();
            r = new JsonObject();
            r.addProperty("accountNum", accountNum);
            r.addProperty("contactNum", peer);
            r.addProperty("memId", memId);
            r.addProperty("msgType", num(m, "msgType"));
            r.addProperty("sendType", 1);
            r.addProperty("record", str(data, "content"));
            if (!str(data, "uploadPath").isEmpty()) {
                r.addProperty("fileId", "file" + now + random.nextInt(1000));
                r.addProperty("filePath", str(data, "uploadPath"));
                r.addProperty("fileName", str(data, "name"));
                r.addProperty("fileSize", num(data, "size"));
                r.addProperty("fileWidth", num(data, "fileWidth"));
                r.addProperty("fileHeight", num(data, "fileHeight"));
                r.addProperty("fileDuration", num(data, "fileDuration"));
            }
            r.addProperty("timeMs", now);
            r.addProperty("time", new SimpleDateFormat(TIME).format(new Date(now)));
            r = store.add("wamessage", "messageId", null, r);
            synchronized (store) {
                r.addProperty("chatRecordId", "wa" + r.get("id").getAsString());
            }
        }
        synchronized (store) {
            r.addProperty("isSend", 1);
            r.addProperty("msgFrontEndId", str(data, "msgFrontEndId"));
        }
        JsonArray list = new JsonArray();
        list.add(r.deepCopy());
        reply.addProperty("respCode", "200");
        reply.add("respData", list);
        return reply;
    }

    /** A stored message as the network delivers it (receiveMsg). */
    JsonObject received(JsonObject r) {
        JsonObject msg = new JsonObject();
        msg.addProperty("id", str(r, "chatRecordId"));
        msg.addProperty("fileId", str(r, "fileId"));
        msg.addProperty("msgType", r.get("msgType").getAsInt());
        msg.addProperty("body", str(r, "record"));
        msg.addProperty("fromMe", r.get("sendType").getAsInt() == 1);
        msg.addProperty("ack", r.has("isSend") ? r.get("isSend").getAsInt() : 1);
        msg.addProperty("time", str(r, "time"));
        JsonObject peer = new JsonObject();
        peer.addProperty("id", str(r, "contactNum"));
        JsonObject c = contact(str(r, "accountNum"), str(r, "contactNum"));
        peer.addProperty("name", c == null ? "" : str(c, "nickName"));
        peer.addProperty("icon", c == null ? "" : str(c, "icon"));
        msg.add("peer", peer);
        if (!str(r, "filePath").isEmpty()) {
            JsonObject media = new JsonObject();
            media.addProperty("url", str(r, "filePath"));
            media.addProperty("name", str(r, "fileName"));
            media.addProperty("size", num(r, "fileSize"));
            media.addProperty("width", num(r, "fileWidth"));
            media.addProperty("height", num(r, "fileHeight"));
            media.addProperty("duration", num(r, "fileDuration"));
            msg.add("media", media);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("requestType", "receiveMsg");
        reply.add("data", msg);
        return reply;
    }

    /** The conversations: one row per contact with messages, newest first, with the last message. */
    JsonObject friends(String accountNum) {
        Map<String, JsonObject> last = new java.util.LinkedHashMap<>();
        for (JsonObject r : messages(accountNum, null)) {
            last.put(str(r, "contactNum"), r);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : last.values()) {
            JsonObject row = new JsonObject();
            JsonObject c = contact(accountNum, str(r, "contactNum"));
            row.addProperty("contactId", c == null ? 0 : c.get("id").getAsLong());
            row.addProperty("contactNum", str(r, "contactNum"));
            row.addProperty("nickName", c == null ? str(r, "contactNum").replaceAll("@.*", "") : str(c, "nickName"));
            row.addProperty("icon", c == null ? "" : str(c, "icon"));
            row.addProperty("record", str(r, "record"));
            row.addProperty("msgType", r.get("msgType").getAsInt());
            row.addProperty("isSend", String.valueOf(r.has("isSend") ? r.get("isSend").getAsInt() : 1));
            row.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(r.get("timeMs").getAsLong())));
            row.addProperty("timeMs", r.get("timeMs").getAsLong());
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("timeMs").getAsLong(), a.get("timeMs").getAsLong()));
        JsonObject reply = new JsonObject();
        reply.addProperty("requestType", "appFriends");
        reply.add("contactInfos", toArray(rows));
        return reply;
    }

    // ---- the contact's CRM card ----

    /** The contact, and the CRM customer whose contact has the same phone number (if any). */
    JsonObject crmCard(String contactId) {
        JsonObject c = find("wacontact", "contactId", contactId);
        JsonObject card = new JsonObject();
        card.addProperty("requestType", "crmCustomInfo");
        if (c == null) {
            JsonObject reply = inner("crmCustomInfo", card);
            reply.addProperty("respCode", "10001");
            reply.addProperty("respMsg", "联系人不存在");
            return reply;
        }
        card.addProperty("contactId", c.get("id").getAsLong());
        card.addProperty("nickName", str(c, "nickName"));
        card.addProperty("icon", str(c, "icon"));
        card.addProperty("phone", "+" + str(c, "phoneCode") + " " + str(c, "phone"));
        JsonObject crmContact = crmContactByPhone(str(c, "phone"));
        if (crmContact != null) {
            String customId = first(crmContact, "customId", "customerId");
            JsonObject custom = customId.isEmpty() ? null : find("custom", "customId", customId);
            card.addProperty("customId", customId);
            card.addProperty("email", first(crmContact, "email", "mail"));
            card.addProperty("jobDescp", first(crmContact, "jobDescp", "position", "job", "post"));
            if (custom != null) {
                card.addProperty("customName", first(custom, "customName", "name", "companyName"));
                card.addProperty("statusDescp", first(custom, "statusDescp", "customStatusName", "statusName"));
                card.addProperty("countryName", first(custom, "countryName", "country"));
                card.addProperty("levelName", first(custom, "levelName", "customLevelName"));
                card.addProperty("mainProdt", first(custom, "mainProdt", "mainProduct"));
            }
        }
        return inner("crmCustomInfo", card);
    }

    JsonObject crmContactByPhone(String phone) {
        if (phone.isEmpty()) {
            return null;
        }
        for (JsonObject r : store.list("contact", "contactId", null)) {
            for (String f : new String[]{"mobile", "phone", "tel", "telephone", "contactPhone", "whatsApp", "whatsapp"}) {
                String d = digits(str(r, f));
                if (!d.isEmpty() && (d.endsWith(phone) || phone.endsWith(d))) {
                    return r;
                }
            }
        }
        return null;
    }

    // ---- REST paths under /crm-sns/ ----

    /** The answer to a REST path, or null when the path is not the WhatsApp side's. */
    JsonObject rest(String path, JsonObject params) {
        switch (path) {
            case "whatsAppDoc/updateAddressBook":
                return uploadBook(params);
            case "whatsAppDoc/getAddressBook": {
                JsonObject reply = new JsonObject();
                reply.addProperty("respCode", "200");
                JsonObject data = new JsonObject();
                data.addProperty("code", "SUCCESS");
                data.add("contactBooks", toArray(contacts(str(params, "whatsAppAccountId"))));
                reply.add("respData", data);
                return reply;
            }
            case "whatsAppDoc/logOutAccount": {
                String memId = str(params, "memId");
                logins.remove(memId);
                JsonObject bye = new JsonObject();
                bye.addProperty("requestType", "appLogOut");
                push(memId, bye);
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 1);
                reply.addProperty("msg", "");
                return reply;
            }
            case "chatMsg/getChatMsgByIm":
                return chat("chatMsgPage", str(params, "accountNum"), str(params, "contactNum"), str(params, "time"),
                        num(params, "msgType"));
            default:
                return null;
        }
    }

    /** The phone's address book: each number becomes (or renames) a contact marked as from the phone. */
    JsonObject uploadBook(JsonObject params) {
        String accountNum = str(params, "whatsAppAccountId");
        int count = 0;
        if (!accountNum.isEmpty() && params.has("mobileAddressBooks") && params.get("mobileAddressBooks").isJsonArray()) {
            for (JsonElement e : params.getAsJsonArray("mobileAddressBooks")) {
                JsonObject b = e.getAsJsonObject();
                String phone = digits(str(b, "phone"));
                if (phone.length() < 5) {
                    continue;
                }
                // A number without its country code is taken as Chinese (86), the app's home market.
                String phoneCode = str(b, "phone").trim().startsWith("+") ? "" : "86";
                saveContact(accountNum, phoneCode, phone, str(b, "nickName"), true);
                count++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("requestType", "updateAddressBook");
        data.addProperty("code", count > 0 ? "SUCCESS" : "EMPTY");
        data.addProperty("msg", count > 0 ? "" : "没有可上传的联系人");
        JsonObject reply = new JsonObject();
        reply.addProperty("respCode", "200");
        reply.addProperty("respMsg", "");
        reply.add("respData", data);
        push(str(params, "memId"), reply);
        return reply;
    }

    // ---- helpers ----

    JsonObject find(String kind, String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject r : store.list(kind, null, null)) {
            if (value.equals(str(r, field)) || value.equals(str(r, "id"))) {
                return r;
            }
        }
        return null;
    }

    static JsonObject top(String requestType, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("requestType", requestType);
        o.addProperty("respCode", "200");
        o.add("respData", data);
        return o;
    }

    static JsonObject inner(String requestType, JsonObject data) {
        data.addProperty("requestType", requestType);
        JsonObject o = new JsonObject();
        o.addProperty("respCode", "200");
        o.add("respData", data);
        return o;
    }

    static JsonObject ok(JsonObject data) {
        data.addProperty("code", "SUCCESS");
        return data;
    }

    static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    static String jid(String number) {
        return digits(number) + "@c.us";
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** A-Z for names that start with a latin letter, else "#" (listed last). */
    static String initials(String name) {
        char c = Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    static long parse(String time) {
        if (time == null || time.trim().isEmpty()) {
            return -1;
        }
        try {
            return new SimpleDateFormat(TIME).parse(time.trim()).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static String first(JsonObject o, String... fields) {
        for (String f : fields) {
            String v = str(o, f);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    static int num(JsonObject o, String field) {
        String s = str(o, field);
        try {
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
