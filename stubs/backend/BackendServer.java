package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (not the app's code): a small HTTP server on 127.0.0.1 with
 * in-memory state. Plain paths are served by route(path, op); the gateways
 * (live/kaleido/getResultByKaleido, kaleidoProcess/getResultByKaleido,
 * live/kaleido/kaleidoExcludeToken) pick the operation registered for the body's appApiName.
 * The files uploaded to MediaOperations are served at the addresses it gives (_stub/media/<id>/<name>).
 *
 * Settings: the system property backend.signKey is the key the app signs the SMS-code request
 * with (what the app reads from NDKTools.getKeyFromNative()); backend.appKey is the key the
 * token refresh answer is encrypted with (AppConfig5.getAppKey()). When start(port) finds one
 * unset, it makes a random one and sets the property, for the app-side stand-ins to read.
 */
public class BackendServer {
    public static final String SIGN_KEY_PROPERTY = "backend.signKey";
    public static final String APP_KEY_PROPERTY = "backend.appKey";

    private final Gson gson = new Gson();
    private final Map<String, Operation> routes = new ConcurrentHashMap<>();
    private final Map<String, Envelope> envelopes = new ConcurrentHashMap<>();
    private final Map<String, Operation> operations = new ConcurrentHashMap<>();
    private final Sessions sessions = new Sessions();
    private final String signKey;
    private final String appKey;
    private final HttpServer http;
    private final ExecutorService executor;
    private LoginOperations login;
    private TradeOperations trade;
    private BillingOperations billing;
    private MerchantOperations merchants;
    private GenBOperations genB;
    private GoodsOperations goods;
    private CouponOperations coupons;
    private TicketOperations tickets;
    private LiveOperations live;
    private LiveCreateOperations liveCreate;
    private MiniAppOperations miniApps;
    private MediaOperations media;
    private RemoteLogOperations remoteLog;
    private AppOperations app;
    private MoneyOperations money;
    private AnchorOperations anchors;
    private AddressOperations addresses;
    private BookingOperations bookings;
    private StatisticOperations statistics;
    private DeliveryOperations delivery;
    private WinnerOperations winners;

    private BackendServer(int port, String signKey, String appKey) throws IOException {
        this.signKey = signKey;
        this.appKey = appKey;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        for (String gateway : new String[]{"live/kaleido/getResultByKaleido",
                "kaleidoProcess/getResultByKaleido", "live/kaleido/kaleidoExcludeToken"}) {
            route(gateway, this::dispatch);
        }
    }

    /** Starts on port (0: any free one) with the keys of the system properties. */
    public static BackendServer start(int port) throws IOException {
        return start(port, setting(SIGN_KEY_PROPERTY), setting(APP_KEY_PROPERTY));
    }

    public static BackendServer start(int port, String signKey, String appKey) throws IOException {
        BackendServer server = new BackendServer(port, signKey, appKey);
        server.login = LoginOperations.install(server);
        server.trade = TradeOperations.install(server);
        server.billing = BillingOperations.install(server, server.trade);
        server.merchants = MerchantOperations.install(server);
        server.genB = GenBOperations.install(server);
        server.goods = GoodsOperations.install(server);
        server.coupons = CouponOperations.install(server);
        server.tickets = TicketOperations.install(server);
        server.live = LiveOperations.install(server);
        server.miniApps = MiniAppOperations.install(server);
        server.media = MediaOperations.install(server);
        server.remoteLog = RemoteLogOperations.install(server);
        server.app = AppOperations.install(server);
        server.money = MoneyOperations.install(server);
        server.anchors = AnchorOperations.install(server);
        server.addresses = AddressOperations.install(server);
        server.bookings = BookingOperations.install(server);
        server.statistics = StatisticOperations.install(server);
        server.liveCreate = LiveCreateOperations.install(server);
        server.delivery = DeliveryOperations.install(server, server.trade);
        RightsOperations.install(server, server.trade);
        OverpowerOperations.install(server);
        CouponAreaOperations.install(server);
        server.winners = WinnerOperations.install(server);
        MaterialOperations.install(server);
        server.http.start();
        return server;
    }

    private static String setting(String name) {
        String value = System.getProperty(name);
        if (value == null || value.isEmpty()) {
            value = AppCrypto.random(16);
            System.setProperty(name, value);
        }
        return value;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        miniApps.stop();
        executor.shutdownNow();
    }

    public Sessions sessions() {
        return sessions;
    }

    public LoginOperations login() {
        return login;
    }

    public DeliveryOperations delivery() {
        return delivery;
    }

    public BillingOperations billing() {
        return billing;
    }

    public TradeOperations trade() {
        return trade;
    }

    public MiniAppOperations miniApps() {
        return miniApps;
    }

    public MerchantOperations merchants() {
        return merchants;
    }

    public WinnerOperations winners() {
        return winners;
    }

    public GenBOperations genB() {
        return genB;
    }

    public GoodsOperations goods() {
        return goods;
    }

    public CouponOperations coupons() {
        return coupons;
    }

    public BookingOperations bookings() {
        return bookings;
    }

    public TicketOperations tickets() {
        return tickets;
    }

    public StatisticOperations statistics() {
        return statistics;
    }

    public RemoteLogOperations remoteLog() {
        return remoteLog;
    }

    public MediaOperations media() {
        return media;
    }

    public AnchorOperations anchors() {
        return anchors;
    }

    public AddressOperations addresses() {
        return addresses;
    }

    public MoneyOperations money() {
        return money;
    }

    public AppOperations app() {
        return app;
    }

    public LiveOperations live() {
        return live;
    }

    public LiveCreateOperations liveCreate() {
        return liveCreate;
    }

    public String signKey() {
        return signKey;
    }

    public String appKey() {
        return appKey;
    }

    /** Serves a plain path (no leading slash) with the errcode envelope. */
    public void route(String path, Operation op) {
        route(path, op, Envelope.ERRCODE);
    }

    public void route(String path, Operation op, Envelope envelope) {
        routes.put(path, op);
        envelopes.put(path, envelope);
    }

    /** Serves appApiName on the gateways. */
    public void register(String appApiName, Operation op) {
        operations.put(appApiName, op);
    }

    private Object dispatch(Call call) throws ApiError {
        Operation op = call.appApiName() == null ? null : operations.get(call.appApiName());
        if (op == null) {
            throw new ApiError("404", "未知接口 " + call.appApiName());
        }
        return op.handle(call);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] file = path.matches("_stub/media/[^/]+/.+") ? media.file(path.split("/")[2]) : null;
            if (file != null) { // an uploaded file, at the address its upload answered
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(file);
                }
                return;
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body;
            try {
                JsonElement parsed = JsonParser.parseString(text);
                body = parsed.isJsonArray() ? new JsonObject() : parsed.getAsJsonObject();
                if (parsed.isJsonArray()) {
                    body.add("list", parsed); // a JSON list body (the statistics report)
                }
            } catch (RuntimeException notJson) {
                body = new JsonObject();
            }
            Operation op = routes.get(path);
            Envelope envelope = envelopes.getOrDefault(path, Envelope.ERRCODE);
            int status = 200;
            String code = "0";
            String message = "success";
            Object data = null;
            if (op == null) {
                status = 404;
                code = "404";
                message = "未知路径 " + path;
            } else {
                try {
                    data = op.handle(new Call(this, path, exchange.getRequestHeaders(), body));
                } catch (ApiError e) {
                    code = e.code;
                    message = e.getMessage();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    code = "500";
                    message = String.valueOf(e);
                }
            }
            byte[] out = gson.toJson(envelope.wrap(code, message, data)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    /** Runs the stand-in until the process ends: java backend.BackendServer [port]. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend: listening on " + server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }
}
