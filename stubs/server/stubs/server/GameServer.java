/*
 * Stand-in for the game's server, for tests and local runs: answers every call of the app's MyApi
 * under /api/ on 127.0.0.1 from what it was sent and what it holds in memory (users who signed up,
 * the card codes seeded from stubs/server/cards.json read relative to the working directory, plays,
 * credits, orders, bought cards), serves a payment page and placeholder card images.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class GameServer {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int LOTTO_DRAW_HOUR = 20;
    private static final int BINGO_DRAW_HOUR = 21;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String jackpot;
    private final Map<String, Card> cards = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Set<String> used = new HashSet<>();
    private final Set<String> bought = new HashSet<>();
    private int mode = 1;

    public GameServer(int port) {
        try {
            Seed seed = GSON.fromJson(Files.readString(Path.of("stubs/server/cards.json"), UTF_8), Seed.class);
            jackpot = seed.money;
            for (Card card : seed.cards) {
                card.id = cards.size() + 1;
                cards.put(card.code, card);
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
    }

    public static void main(String[] args) throws InterruptedException {
        GameServer gameServer = new GameServer(Integer.getInteger("game.server.port", 8089));
        gameServer.start();
        System.out.println(gameServer.baseUrl());
        Thread.currentThread().join();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public synchronized void setMode(int status) {
        mode = status;
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = answer(ex.getRequestURI().getPath(), ex.getRequestHeaders().getFirst("Authorization"),
                    new String(ex.getRequestBody().readAllBytes(), UTF_8));
        } catch (RuntimeException e) {
            reply = json(400, status(0, "bad request: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length);
        ex.getResponseBody().write(reply.body);
        ex.close();
    }

    private synchronized Reply answer(String path, String authorization, String body) {
        if (path.startsWith("/images/thumbnails/")) {
            return image(path.substring("/images/thumbnails/".length()));
        }
        if (path.startsWith("/api/pay/")) {
            return payPage(path.substring("/api/pay/".length()));
        }
        if (!path.startsWith("/api/")) {
            return json(404, status(0, "not found"));
        }
        String call = path.substring("/api/".length());
        Map<String, String> form = call.equals("lotto") || call.equals("bingo") ? Map.of() : form(body);
        switch (call) {
            case "signup":
                return ok(signup(form));
            case "login":
                return ok(login(form));
            case "mode":
                return ok(status(mode, null));
            default:
        }
        Account me = authorization != null && authorization.startsWith("Bearer ")
                ? tokens.get(authorization.substring("Bearer ".length())) : null;
        if (me == null) {
            return json(401, status(0, "unauthorized"));
        }
        switch (call) {
            case "userdetails": {
                Map<String, Object> r = status(1, null);
                r.put("user", me.user(authorization.substring("Bearer ".length())));
                return ok(r);
            }
            case "cart":
                return ok(cart(me, form));
            case "checkcart": {
                Card card = cards.get(claim(form.get("numCart"), "CartNum"));
                boolean valid = card != null && (card.game.equals("lotto") || card.game.equals("bingo"))
                        && !used.contains(card.code);
                return ok(valid ? status(1, "valid card") : status(0, "wrong or used card"));
            }
            case "car":
                return ok(car(me, form));
            case "lotto":
            case "bingo":
                return ok(draw(me, call, JsonParser.parseString(body).getAsJsonObject()));
            case "lottoPlayed":
                return ok(drawPlays(me.lotto, LOTTO_DRAW_HOUR));
            case "BingoPlayed":
                return ok(drawPlays(me.bingo, BINGO_DRAW_HOUR));
            case "playedcart":
                return ok(plays(me.carts));
            case "playedCarCart":
                return ok(plays(me.cars));
            case "topPlayed": {
                List<Map<String, Object>> users = new ArrayList<>();
                for (Account account : accounts.values()) {
                    users.add(map("name", account.name, "credit", account.credit));
                }
                Map<String, Object> r = status(1, null);
                r.put("number", users.size());
                r.put("users", users);
                return ok(r);
            }
            case "PriseToCredit":
                return ok(priseToCredit(me, form.get("NumCart")));
            case "updateCredit":
            case "box":
                me.credit += (int) Math.round(Double.parseDouble(claim(form.get("click"), "gift")));
                return ok(credit(me, 1, null));
            case "getmoney": {
                LocalDateTime next = nextDraw(LOTTO_DRAW_HOUR);
                Map<String, Object> r = status(1, null);
                r.put("data", map("money", jackpot, "drowDate", next.minusDays(1).format(TIME),
                        "systemDate", LocalDateTime.now().format(TIME), "tirage_lotto", next.format(TIME)));
                return ok(r);
            }
            case "topPlayedBingo": {
                int players = 0;
                for (Account account : accounts.values()) {
                    players += account.bingo.size();
                }
                Map<String, Object> r = status(1, null);
                r.put("total_players_bingo", players);
                r.put("tirage_bingo", nextDraw(BINGO_DRAW_HOUR).format(TIME));
                r.put("systemDate", LocalDateTime.now().format(TIME));
                return ok(r);
            }
            case "lost":
                return ok(lost(me, Integer.parseInt(form.get("id"))));
            case "urlrunpay":
                return ok(runPay(me, form));
            case "paycart":
                return ok(payCart(me, form.get("statutCart"), form.get("refCart")));
            case "listpayedcart": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Bought card : me.bought) {
                    list.add(map("numerocarte", card.number, "type", card.type, "active", card.active));
                }
                Map<String, Object> r = status(1, null);
                r.put("cartpayed", list);
                return ok(r);
            }
            default:
                return json(404, status(0, "not found"));
        }
    }

    private Map<String, Object> signup(Map<String, String> form) {
        String username = form.get("username");
        if (username == null || username.isEmpty() || form.get("password") == null) {
            return status(0, "username and password are required");
        }
        if (accounts.containsKey(username)) {
            return status(2, "username already taken");
        }
        Account account = new Account();
        account.id = accounts.size() + 1;
        account.username = username;
        account.password = form.get("password");
        account.name = form.get("name");
        account.phone = form.getOrDefault("num", "");
        accounts.put(username, account);
        return status(1, "signed up");
    }

    private Map<String, Object> login(Map<String, String> form) {
        Account account = accounts.get(form.get("username"));
        if (account == null) {
            return status(2, "unknown user");
        }
        if (!account.password.equals(form.get("password"))) {
            return status(0, "wrong password");
        }
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, account);
        Map<String, Object> r = status(1, null);
        r.put("user", account.user(token));
        return r;
    }

    private Map<String, Object> cart(Account me, Map<String, String> form) {
        Card card = cards.get(claim(form.get("Num"), "CartNum"));
        if (card == null || !(card.game.equals("roulette") || card.game.equals("scratch")) || used.contains(card.code)) {
            return status(0, "wrong or used card");
        }
        used.add(card.code);
        me.carts.add(new Play(card));
        Map<String, Object> r = status(1, null);
        r.put("data", card.data());
        return r;
    }

    private Map<String, Object> car(Account me, Map<String, String> form) {
        Card card = cards.get(claim(form.get("carte"), "CartNum"));
        if (card == null || !card.game.equals("car") || used.contains(card.code)) {
            return status(0, "wrong or used card");
        }
        used.add(card.code);
        me.cars.add(new Play(card));
        return status(1, "played");
    }

    /** A lotto or bingo card not played yet, or a card played by this user that won a play of that game. */
    private Map<String, Object> draw(Account me, String game, JsonObject body) {
        String code = claim(body.get("carte").getAsString(), "CartNum");
        Card card = cards.get(code);
        List<Play> plays = game.equals("lotto") ? me.lotto : me.bingo;
        boolean valid = card != null && (card.game.equals(game) && !used.contains(code)
                || card.Description.equalsIgnoreCase(game) && find(me.carts, code) != null && find(plays, code) == null);
        if (!valid) {
            return credit(me, 0, "wrong or used card");
        }
        List<Integer> numbers = new ArrayList<>();
        for (JsonElement number : body.getAsJsonArray(game)) {
            numbers.add(number.getAsInt());
        }
        if (numbers.size() != 6 || numbers.stream().anyMatch(n -> n < 0 || n > 30)) {
            return credit(me, 0, "choose six numbers from 0 to 30");
        }
        used.add(code);
        Play play = new Play(card);
        play.numbers = numbers;
        plays.add(play);
        return credit(me, 1, "played");
    }

    private Map<String, Object> drawPlays(List<Play> plays, int drawHour) {
        LocalDateTime lastDraw = nextDraw(drawHour).minusDays(1);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Play play : plays) {
            data.add(map("numCarte", Integer.parseInt(play.card.code), "numbers", play.numbers,
                    "isExpired", play.date.isBefore(lastDraw)));
        }
        Map<String, Object> r = status(1, null);
        r.put("number", data.size());
        r.put("data", data);
        return r;
    }

    private Map<String, Object> plays(List<Play> plays) {
        List<Map<String, Object>> carts = new ArrayList<>();
        for (Play play : plays) {
            carts.add(map("numCart", play.card.code, "date", play.date.format(ISO), "gift", play.card.Description,
                    "isTaken", play.taken));
        }
        Map<String, Object> r = status(1, null);
        r.put("number", carts.size());
        r.put("carts", carts);
        return r;
    }

    /** Turns the numeric prizes ("10 DT") of the user's untaken cards, or of the one card named, into credit. */
    private Map<String, Object> priseToCredit(Account me, String numCart) {
        String code = numCart == null ? null : claim(numCart, "CartNum");
        List<Play> prizes = new ArrayList<>(me.carts);
        prizes.addAll(me.cars);
        prizes.removeIf(play -> play.taken || play.lost || prize(play.card) == 0
                || code != null && !play.card.code.equals(code));
        if (code != null && prizes.isEmpty()) {
            return credit(me, 0, "no prize to credit for this card");
        }
        for (Play play : prizes) {
            play.taken = true;
            me.credit += prize(play.card);
        }
        return credit(me, 1, null);
    }

    private Map<String, Object> lost(Account me, int id) {
        for (Play play : me.carts) {
            if (play.card.id == id && !play.taken) {
                play.lost = true;
                return credit(me, 1, "card lost");
            }
        }
        return credit(me, 0, "no such card");
    }

    private Map<String, Object> runPay(Account me, Map<String, String> form) {
        String ref = form.get("refCart");
        int count = Integer.parseInt(form.get("nbreCart"));
        String type = form.get("typeCart");
        if (ref == null || ref.isEmpty() || count < 1 || !(type.equals("1") || type.equals("5"))) {
            Map<String, Object> r = status(0, "wrong order");
            r.put("urlRunpay", "");
            return r;
        }
        Order order = new Order();
        order.account = me;
        order.count = count;
        order.type = type;
        orders.put(ref, order);
        Map<String, Object> r = status(1, null);
        r.put("urlRunpay", baseUrl() + "pay/" + ref);
        return r;
    }

    private Map<String, Object> payCart(Account me, String statut, String ref) {
        Order order = orders.get(ref);
        Map<String, Object> r;
        if (order == null || order.account != me || !("PAY".equals(statut) || "NOT_PAY".equals(statut))) {
            r = status(0, "unknown order");
        } else {
            orders.remove(ref);
            if (statut.equals("PAY")) {
                for (int i = 0; i < order.count; i++) {
                    Bought card = new Bought();
                    do {
                        card.number = String.valueOf(10_000_000 + RANDOM.nextInt(90_000_000));
                    } while (cards.containsKey(card.number) || !bought.add(card.number));
                    card.type = order.type;
                    me.bought.add(card);
                }
            }
            r = status(1, null);
        }
        r.put("urlRunpay", "");
        return r;
    }

    private Reply payPage(String rest) {
        if (rest.endsWith("/ok")) {
            return html(200, "Payment accepted", "<p>Payment accepted.</p>");
        }
        if (rest.endsWith("/cancel")) {
            return html(200, "Payment cancelled", "<p>Payment cancelled.</p>");
        }
        Order order = orders.get(rest);
        if (order == null) {
            return html(404, "Unknown order", "<p>Unknown order.</p>");
        }
        String url = baseUrl() + "pay/" + rest;
        return html(200, "Payment", "<p>" + order.count + " card(s) of " + order.type + " DT</p>"
                + "<p><a href=\"" + url + "/ok\">Pay</a></p><p><a href=\"" + url + "/cancel\">Cancel</a></p>");
    }

    /**
     * A small PNG of one colour taken from the name. Sent as octet-stream: the app reads images with
     * URL.getContent(), which gives a stream on Android but an AWT image source for image/* on the JVM.
     */
    private Reply image(String name) {
        int h = name.hashCode() * 0x9E3779B1;
        int rgb = (h ^ (h >>> 15)) & 0xFFFFFF;
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Reply(200, "application/octet-stream", png.toByteArray());
    }

    /** Reads a claim from the payload of a JWT; the signature is not checked. */
    private static String claim(String jwt, String name) {
        String payload = new String(Base64.getUrlDecoder().decode(jwt.split("\\.")[1]), UTF_8);
        JsonElement value = JsonParser.parseString(payload).getAsJsonObject().get(name);
        return value == null ? null : value.getAsString();
    }

    private static int prize(Card card) {
        Matcher m = Pattern.compile("\\d+").matcher(card.Description);
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    private static Play find(List<Play> plays, String code) {
        for (Play play : plays) {
            if (play.card.code.equals(code)) {
                return play;
            }
        }
        return null;
    }

    private static LocalDateTime nextDraw(int hour) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime draw = LocalDateTime.of(LocalDate.now(), LocalTime.of(hour, 0));
        return now.isBefore(draw) ? draw : draw.plusDays(1);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
        }
        return form;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> status(int status, String message) {
        return map("status", status, "message", message);
    }

    private static Map<String, Object> credit(Account me, int status, String message) {
        Map<String, Object> r = status(status, message);
        r.put("Value", me.credit);
        return r;
    }

    private static Reply ok(Map<String, Object> body) {
        return json(200, body);
    }

    private static Reply json(int code, Map<String, Object> body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
    }

    private static Reply html(int code, String title, String body) {
        return new Reply(code, "text/html; charset=utf-8",
                ("<!DOCTYPE html><html><head><title>" + title + "</title></head><body>" + body + "</body></html>")
                        .getBytes(UTF_8));
    }

    private static class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    /** The seed file: the lotto jackpot text and the card codes. */
    private static class Seed {
        String money;
        List<Card> cards;
    }

    /** A card code; the capitalised fields carry the names of the app's DataCards JSON. */
    private static class Card {
        String code;
        String game;
        String Question;
        String Reponse1;
        String Reponse2;
        String Reponse3;
        String ReponseCorrecte;
        String Description;
        String image;
        boolean jackpot;
        List<String> images;
        int id;

        Map<String, Object> data() {
            Map<String, Object> data = map("Question", Question, "Reponse1", Reponse1, "Reponse2", Reponse2,
                    "Reponse3", Reponse3, "ReponseCorrecte", ReponseCorrecte, "Description", Description,
                    "image", image, "id", id, "jackpot", jackpot);
            for (int i = 0; i < images.size(); i++) {
                data.put(String.valueOf(i), map("image", images.get(i)));
            }
            return data;
        }
    }

    private static class Account {
        int id;
        String username;
        String password;
        String name;
        String phone;
        int credit;
        final List<Play> carts = new ArrayList<>();
        final List<Play> cars = new ArrayList<>();
        final List<Play> lotto = new ArrayList<>();
        final List<Play> bingo = new ArrayList<>();
        final List<Bought> bought = new ArrayList<>();

        Map<String, Object> user(String token) {
            return map("userid", id, "name", name, "email", username, "phone", phone, "token", token);
        }
    }

    private static class Play {
        final Card card;
        final LocalDateTime date = LocalDateTime.now();
        List<Integer> numbers;
        boolean taken;
        boolean lost;

        Play(Card card) {
            this.card = card;
        }
    }

    private static class Order {
        Account account;
        int count;
        String type;
    }

    private static class Bought {
        String number;
        String type;
        boolean active = true;
    }
}
