// Stand-in for the monitoring centre's DataSnap REST backend, which can't be had; it answers the app's requests from data.json.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A small HTTP server on 127.0.0.1 that plays the monitoring centre. The app posts to
 * {@code http://license.vendor.example:3000/datasnap/rest/TServerMethods1/<Method>}; {@link #start()}
 * points the JVM's HTTP proxy at this server, so those requests arrive here with an absolute URI.
 * Every request value is encrypted by the app's scheme (fonksiyonlar._encrypt) and decrypted here;
 * replies are plain JSON. State lives in memory until {@link #reset()}.
 */
public final class BackendStub {

    private static final String PREFIX = "/datasnap/rest/TServerMethods1/";
    private static final Locale TR = new Locale("tr", "TR");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.uuuu");
    private static final DateTimeFormatter DATE_IN =
            DateTimeFormatter.ofPattern("d.M.uuuu").withResolverStyle(ResolverStyle.STRICT);
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("dd.MM.uuuu HH:mm");
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("dd.MM.uuuu HH:mm:ss");
    private static final String[][] TURKISH = {
        {"Ü", "%DC"}, {"Ö", "%D6"}, {"İ", "%DD"}, {"Ş", "%DE"}, {"Ç", "%C7"}, {"Ğ", "%D0"},
        {"ü", "%FC"}, {"ö", "%F6"}, {"ı", "%FD"}, {"ş", "%FE"}, {"ç", "%E7"}, {"ğ", "%F0"}};

    private static HttpServer server;
    private static int port;

    // in-memory state, rebuilt from data.json by load()
    private static List<JSONObject> dealers;
    private static List<JSONObject> customers;
    private static List<JSONObject> services;
    private static JSONArray centre;
    private static int nextSignalId;
    private static int nextServiceId;
    private static final Map<String, List<Map<String, String>>> CALLS = new HashMap<>();

    private BackendStub() {
    }

    // ---------------------------------------------------------------- public API

    /** Starts the server once per JVM (per class loader) and points http.proxyHost/Port at it. */
    public static synchronized int start() {
        if (server == null) {
            load();
            try {
                HttpServer srv = HttpServer.create(
                        new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
                srv.createContext("/", BackendStub::handle);
                srv.setExecutor(Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "backend-stub");
                    t.setDaemon(true);
                    return t;
                }));
                // the dispatcher thread inherits the daemon flag of the thread that starts it
                Thread starter = new Thread(srv::start, "backend-stub-start");
                starter.setDaemon(true);
                starter.start();
                starter.join();
                server = srv;
                port = srv.getAddress().getPort();
            } catch (IOException e) {
                throw new IllegalStateException("backend stub could not start", e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("interrupted while starting the backend stub", e);
            }
        }
        // re-asserted on every call, so the proxy points at this server even if something changed it
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "");
        return port;
    }

    /** Reloads data.json, dropping every change and every recorded call. */
    public static synchronized void reset() {
        load();
    }

    /** The decrypted parameter maps received for that method, oldest first (a copy). */
    public static synchronized List<Map<String, String>> calls(String method) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : CALLS.getOrDefault(method, List.of())) {
            out.add(new LinkedHashMap<>(m));
        }
        return out;
    }

    // ---------------------------------------------------------------- the app's parameter encoding

    /** fonksiyonlar._decrypt followed by _toturkce. */
    static String decrypt(String text) {
        if (text == null) {
            return "";
        }
        String b64 = text.replaceAll("\\s", "");
        if (b64.isEmpty()) {
            return "";
        }
        while (b64.length() % 4 != 0) {
            b64 += "=";
        }
        String data = new String(Base64.getDecoder().decode(b64), StandardCharsets.UTF_8);
        int blocks = (Integer.parseInt(data.substring(0, 4), 16) - 18) / 14;
        // the filler position is written on at least 2 hex digits: 3 once it is 41 or more
        int width = Math.max(2, data.length() - 4 - 4 * blocks);
        int filler = (Integer.parseInt(data.substring(4, 4 + width), 16) - 13) / 6;
        StringBuilder sb = new StringBuilder();
        int s = 4 + width;
        for (int db = 1; db <= blocks; db++) {
            if (db != filler) {
                int code = (Integer.parseInt(data.substring(s, s + 4), 16) - 39) / 35;
                sb.append((char) code);
            }
            s += 4;
        }
        String out = sb.toString();
        for (String[] p : TURKISH) {
            out = out.replace(p[1], p[0]);
        }
        return out;
    }

    /** fonksiyonlar._turkceto followed by _encrypt, the inverse of decrypt. */
    static String encrypt(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        for (String[] p : TURKISH) {
            text = text.replace(p[0], p[1]);
        }
        Random rnd = new Random();
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        int l = text.length();
        int m = l == 1 ? 2 : 1 + rnd.nextInt(l - 1);
        StringBuilder s = new StringBuilder();
        s.append(String.format("%04X", 14 * (l + 1) + 18));
        s.append(String.format("%02X", 6 * m + 13));
        int k = 0;
        for (int i = 1; i <= l + 1; i++) {
            if (i == m) {
                s.append(String.format("%04X", (65 + rnd.nextInt(25) + 39) & 0xFF));
            } else {
                s.append(String.format("%04X", 39 + 35 * b[k]));
                k++;
            }
        }
        return Base64.getEncoder().encodeToString(s.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- data

    private static void load() {
        JSONObject root;
        try (InputStream in = BackendStub.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) {
                throw new IllegalStateException("resource /backend/data.json not found");
            }
            root = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read /backend/data.json", e);
        }
        try {
            dealers = objects(root.getJSONArray("bayiler"));
            customers = new ArrayList<>();
            for (JSONObject c : objects(root.getJSONArray("aboneler"))) {
                customers.add(withDefaults(c));
            }
            JSONObject plain = root.getJSONObject("musteriler");
            for (Iterator<String> it = plain.keys(); it.hasNext(); ) {
                String oid = it.next();
                JSONArray rows = plain.getJSONArray(oid);
                for (int i = 0; i < rows.length(); i++) {
                    JSONArray r = rows.getJSONArray(i);
                    JSONObject c = new JSONObject();
                    c.put("ID", r.getString(0));
                    c.put("F_KODU", r.getString(1));
                    c.put("PARTNO", r.getString(2));
                    c.put("FIRMA_ADI", r.getString(3));
                    c.put("DURUM", r.getString(4));
                    c.put("TEKNIKSERVISVAR", r.getString(5));
                    c.put("ACIKKAPALITARIH", r.getString(6));
                    c.put("BAYI", oid);
                    customers.add(withDefaults(c));
                }
            }
            nextSignalId = 1;
            for (JSONObject c : customers) {
                JSONArray sig = c.getJSONArray("sinyaller");
                for (int i = 0; i < sig.length(); i++) {
                    sig.getJSONObject(i).put("ID", String.valueOf(nextSignalId++));
                }
            }
            services = objects(root.getJSONArray("servisler"));
            nextServiceId = 1;
            for (JSONObject s : services) {
                nextServiceId = Math.max(nextServiceId, Integer.parseInt(s.getString("ID")) + 1);
            }
            centre = root.getJSONArray("merkez");
        } catch (JSONException e) {
            throw new IllegalStateException("malformed /backend/data.json", e);
        }
        CALLS.clear();
    }

    private static JSONObject withDefaults(JSONObject c) throws JSONException {
        String[][] defaults = {{"ADRES", ""}, {"OTM_MODULID", ""}, {"cihaz_sn1", ""}, {"otomation", "0"},
            {"TAKIP", "0"}, {"kuladi", ""}, {"sifre", ""}, {"panelSifre", "1234"}, {"Sifresor", "H"}};
        for (String[] d : defaults) {
            if (!c.has(d[0])) {
                c.put(d[0], d[1]);
            }
        }
        for (String list : new String[] {"komutlar", "sinyaller", "kisiler", "yetkililer", "bolgeler",
            "ekbilgiler", "otomasyon", "isi", "mesajlar", "komutKaydi", "teknikServisKaydi"}) {
            if (c.optJSONArray(list) == null) {
                c.put(list, new JSONArray());
            }
        }
        return c;
    }

    private static List<JSONObject> objects(JSONArray a) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            out.add(a.getJSONObject(i));
        }
        return out;
    }

    private static String s(JSONObject o, String key) {
        return o.optString(key, "");
    }

    private static JSONObject dealer(String oid) {
        for (JSONObject d : dealers) {
            if (s(d, "OID").equals(oid)) {
                return d;
            }
        }
        return null;
    }

    private static JSONObject customer(String id) {
        for (JSONObject c : customers) {
            if (s(c, "ID").equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static JSONObject customer(String fkodu, String partno) {
        for (JSONObject c : customers) {
            if (s(c, "F_KODU").equals(fkodu) && s(c, "PARTNO").equals(partno)) {
                return c;
            }
        }
        return null;
    }

    private static List<JSONObject> customersOf(String oid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : customers) {
            if (s(c, "BAYI").equals(oid)) {
                out.add(c);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        JSONObject reply;
        try {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String path = ex.getRequestURI().getPath();
            int at = path == null ? -1 : path.lastIndexOf(PREFIX);
            String method = at < 0 ? "" : path.substring(at + PREFIX.length());
            reply = process(method, new String(body, StandardCharsets.UTF_8));
        } catch (Exception e) {
            reply = fail("Sunucu hatası: " + e);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JSONObject process(String method, String body) {
        Map<String, String> p = new LinkedHashMap<>();
        if (!body.trim().isEmpty()) {
            Object v;
            try {
                v = new JSONTokener(body).nextValue();
            } catch (JSONException e) {
                return fail("Geçersiz istek.");
            }
            if (!(v instanceof JSONObject)) {
                return fail("Geçersiz istek.");
            }
            JSONObject o = (JSONObject) v;
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String key = it.next();
                try {
                    p.put(key, decrypt(String.valueOf(o.opt(key))));
                } catch (RuntimeException e) {
                    return fail("Geçersiz parametre: " + key);
                }
            }
        }
        synchronized (BackendStub.class) {
            if (customers == null) {
                load();
            }
            CALLS.computeIfAbsent(method, k -> new ArrayList<>()).add(p);
            try {
                return dispatch(method, p);
            } catch (JSONException | RuntimeException e) {
                return fail("Sunucu hatası: " + e);
            }
        }
    }

    private static JSONObject dispatch(String method, Map<String, String> p) throws JSONException {
        switch (method) {
            case "Giris": return giris(p);
            case "BayiMusteriler": return bayiMusteriler(p);
            case "BayiTeknikServis": return bayiTeknikServis(p);
            case "AlarmAboneSinyalleri": return aboneSinyalleri(p);
            case "AlarmKomutAl": return komutAl(p);
            case "AlarmKomutGonder": return komutGonder(p);
            case "AlarmBildirimBilgisiGuncelle": return bildirim(p);
            case "MesajGonder": return mesajGonder(p);
            case "TeknikServisTalebi": return teknikServisTalebi(p);
            case "SifreDegistir": return sifreDegistir(p);
            case "BayiServisler": return bayiServisler(p);
            case "BayiSinyalAkisi": return bayiSinyalAkisi(p);
            case "MerkezIpTel": return merkezIpTel(p);
            case "AlarmAboneServisleri": return aboneServisleri(p);
            case "AlarmAboneKarti": return aboneKarti(p);
            case "AlarmFirmaYetkilileri": return firmaYetkilileri(p);
            case "AlarmEskiSinyaller": return eskiSinyaller(p);
            case "AlarmAcilisKapanis": return acilisKapanis(p);
            case "AlarmBolgeler": return tableOf(p, "bolgeler", "BOLGENO", "BOLGEADI", "TIP_GOSTERME");
            case "AlarmEkBilgiler": return tableOf(p, "ekbilgiler", "BILGI", "DEGER");
            case "AlarmOtomasyonDurumlari": return otomasyonDurumlari(p);
            case "AlarmIsiDegerleri": return isiDegerleri(p);
            default: return fail("Bilinmeyen metot");
        }
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("basarili", "1");
    }

    private static JSONObject fail(String why) {
        try {
            return new JSONObject().put("basarili", "0").put("Durum", why);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String p(Map<String, String> p, String key) {
        return p.getOrDefault(key, "");
    }

    // ---------------------------------------------------------------- methods

    private static JSONObject giris(Map<String, String> p) throws JSONException {
        String tip = p(p, "ProgramTipi");
        String kuladi = p(p, "kuladi");
        String sifre = p(p, "sifre");
        if (tip.equals("Bayi")) {
            for (JSONObject d : dealers) {
                if (s(d, "kuladi").equals(kuladi) && s(d, "sifre").equals(sifre) && !kuladi.isEmpty()) {
                    return ok().put("OID", s(d, "OID")).put("FIRMA", s(d, "FIRMA")).put("MUSTERIID", "")
                            .put("TAKIP", "0").put("TEKNIKSERVIS", s(d, "TEKNIKSERVIS"))
                            .put("KURKAPA", s(d, "KURKAPA")).put("F_KODU", "").put("PARTNO", "")
                            .put("FIRMA_ADI", "");
                }
            }
        } else if (tip.equals("Abone")) {
            for (JSONObject c : customers) {
                if (!kuladi.isEmpty() && s(c, "kuladi").equals(kuladi) && s(c, "sifre").equals(sifre)
                        && s(c, "PARTNO").equals(p(p, "partno"))) {
                    JSONObject d = dealer(s(c, "BAYI"));
                    return ok().put("OID", s(c, "BAYI")).put("FIRMA", d == null ? "" : s(d, "FIRMA"))
                            .put("MUSTERIID", s(c, "ID")).put("TAKIP", s(c, "TAKIP"))
                            .put("TEKNIKSERVIS", "0").put("KURKAPA", "0").put("F_KODU", s(c, "F_KODU"))
                            .put("PARTNO", s(c, "PARTNO")).put("FIRMA_ADI", s(c, "FIRMA_ADI"));
                }
            }
        }
        return fail("Kullanıcı adı veya şifre hatalı.");
    }

    private static JSONObject bayiMusteriler(Map<String, String> p) throws JSONException {
        String oid = p(p, "OID");
        if (dealer(oid) == null) {
            return fail("Bayi bulunamadı.");
        }
        int first;
        try {
            double d = Double.parseDouble(p(p, "sayi").trim());
            if (Double.isNaN(d) || d < 1) {
                return fail("Geçersiz sayfa.");
            }
            first = (int) d;
        } catch (NumberFormatException e) {
            return fail("Geçersiz sayfa.");
        }
        String durum = p(p, "durum");
        String ara = p(p, "ara").trim().toLowerCase(TR);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : customersOf(oid)) {
            if ((durum.equals("KPN") || durum.equals("ACL")) && !s(c, "DURUM").equals(durum)) {
                continue;
            }
            if (!ara.isEmpty() && !s(c, "FIRMA_ADI").toLowerCase(TR).contains(ara)
                    && !s(c, "F_KODU").toLowerCase(TR).contains(ara)) {
                continue;
            }
            list.add(c);
        }
        Collator coll = Collator.getInstance(TR);
        list.sort(Comparator.<JSONObject, String>comparing(c -> s(c, "FIRMA_ADI"), coll)
                .thenComparing(c -> Integer.parseInt(s(c, "ID"))));
        JSONArray rows = new JSONArray();
        for (int i = first - 1; i < list.size() && i < first - 1 + 20; i++) {
            JSONObject c = list.get(i);
            rows.put(new JSONObject().put("FIRMA_ADI", s(c, "FIRMA_ADI")).put("F_KODU", s(c, "F_KODU"))
                    .put("PARTNO", s(c, "PARTNO")).put("ID", s(c, "ID")).put("durum", s(c, "DURUM"))
                    .put("TEKNIKSERVISVAR", s(c, "TEKNIKSERVISVAR"))
                    .put("ACIKKAPALITARIH", s(c, "ACIKKAPALITARIH")));
        }
        return ok().put("Bilgiler", rows);
    }

    private static JSONObject bayiTeknikServis(Map<String, String> p) throws JSONException {
        JSONObject c = customer(p(p, "f_kodu"), p(p, "partno"));
        if (c == null) {
            return fail("Abone bulunamadı.");
        }
        String tknk = p(p, "tknk");
        if (!tknk.equals("E") && !tknk.equals("H")) {
            return fail("Geçersiz işlem.");
        }
        if (tknk.equals("E")) {
            double sure;
            try {
                sure = Double.parseDouble(p(p, "sure").trim());
            } catch (NumberFormatException e) {
                sure = 0;
            }
            if (!(sure > 0)) {
                return fail("Süre seçiniz.");
            }
        }
        c.put("TEKNIKSERVISVAR", tknk);
        c.getJSONArray("teknikServisKaydi").put(new JSONObject().put("TARIH", LocalDateTime.now().format(SECOND))
                .put("tknk", tknk).put("kuladi", p(p, "kuladi")).put("tsnedeni", p(p, "tsnedeni"))
                .put("sure", p(p, "sure")));
        return ok();
    }

    private static JSONObject header(JSONObject c) throws JSONException {
        String durum = s(c, "DURUM");
        return new JSONObject().put("DURUM", durum)
                .put("durumu", durum.equals("KPN") ? "Sistem Kurulu" : durum.equals("ACL") ? "Sistem Kapalı" : "")
                .put("FIRMA_ADI", s(c, "FIRMA_ADI")).put("OTM_MODULID", s(c, "OTM_MODULID"))
                .put("cihaz_sn1", s(c, "cihaz_sn1")).put("otomation", s(c, "otomation"))
                .put("F_KODU", s(c, "F_KODU")).put("PARTNO", s(c, "PARTNO"));
    }

    /** Signal kind from its Contact ID code: ALARM (E1xx), KPN (R4xx), ACL (E4xx), TROUBLE (E3xx), INFO. */
    private static String kind(String code) {
        if (code.length() < 4) {
            return "INFO";
        }
        char q = code.charAt(0);
        char g = code.charAt(1);
        if (q == 'E' && g == '1') {
            return "ALARM";
        }
        if (g == '4') {
            return q == 'R' ? "KPN" : "ACL";
        }
        if (q == 'E' && g == '3') {
            return "TROUBLE";
        }
        return "INFO";
    }

    private static void colours(JSONObject row, String code) throws JSONException {
        int[] z;
        int[] y;
        switch (kind(code)) {
            case "ALARM": z = new int[] {211, 47, 47}; y = new int[] {255, 255, 255}; break;
            case "KPN": z = new int[] {46, 125, 50}; y = new int[] {255, 255, 255}; break;
            case "ACL": z = new int[] {117, 117, 117}; y = new int[] {255, 255, 255}; break;
            case "TROUBLE": z = new int[] {255, 193, 7}; y = new int[] {33, 33, 33}; break;
            default: z = new int[] {245, 245, 245}; y = new int[] {33, 33, 33}; break;
        }
        row.put("ZR", String.valueOf(z[0])).put("ZG", String.valueOf(z[1])).put("ZB", String.valueOf(z[2]))
                .put("YR", String.valueOf(y[0])).put("YG", String.valueOf(y[1])).put("YB", String.valueOf(y[2]));
    }

    private static LocalDateTime when(String tarih) {
        try {
            return LocalDateTime.parse(tarih, SECOND);
        } catch (RuntimeException e) {
            try {
                return LocalDateTime.parse(tarih, MINUTE);
            } catch (RuntimeException e2) {
                return LocalDate.parse(tarih.substring(0, Math.min(10, tarih.length())), DATE).atStartOfDay();
            }
        }
    }

    /** Newest first; equal times keep the later-added (higher ID) first. */
    private static final Comparator<JSONObject> NEWEST_FIRST =
            Comparator.<JSONObject, LocalDateTime>comparing(o -> when(s(o, "TARIH")))
                    .thenComparing(o -> Integer.parseInt(s(o, "ID"))).reversed();

    private static List<JSONObject> signals(JSONObject c) throws JSONException {
        List<JSONObject> list = objects(c.getJSONArray("sinyaller"));
        list.sort(NEWEST_FIRST);
        return list;
    }

    private static JSONObject aboneSinyalleri(Map<String, String> p) throws JSONException {
        JSONObject c = customer(p(p, "MUSTERIID"));
        if (c == null) {
            return fail("Abone bulunamadı.");
        }
        JSONArray rows = new JSONArray();
        for (JSONObject g : signals(c)) {
            JSONObject r = new JSONObject().put("TARIH", s(g, "TARIH")).put("BOLGE", s(g, "BOLGE"))
                    .put("MESAJ", s(g, "MESAJ")).put("CIHAZ", s(g, "CIHAZ")).put("F_KODU", s(c, "F_KODU"))
                    .put("PARTNO", s(c, "PARTNO")).put("ALARMKODU", s(g, "ALARMKODU"))
                    .put("KULLANICI", s(g, "KULLANICI")).put("NOTLAR", s(g, "NOTLAR"));
            colours(r, s(g, "ALARMKODU"));
            rows.put(r);
        }
        return ok().put("AboneBilgileri", new JSONArray().put(header(c))).put("AboneSinyalleri", rows);
    }

    private static JSONObject komutAl(Map<String, String> p) throws JSONException {
        JSONObject c = customer(p(p, "MUSTERIID"));
        if (c == null) {
            return fail("Abone bulunamadı.");
        }
        JSONArray komutlar = c.getJSONArray("komutlar");
        if (komutlar.length() == 0) {
            return fail("Kayıtlı komut bulunmamaktadır.");
        }
        JSONArray list = new JSONArray();
        for (int i = 0; i < komutlar.length(); i++) {
            list.put(new JSONObject().put("id", i + 1).put("komuttanimi", komutlar.getString(i)));
        }
        return ok().put("Sifresor", s(c, "Sifresor")).put("KomutAl", list);
    }

    private static JSONObject komutGonder(Map<String, String> p) throws JSONException {
        JSONObject c = customer(p(p, "MUSTERIID"));
        if (c == null) {
            return fail("Abone bulunamadı.");
        }
        if (!s(c, "panelSifre").equals(p(p, "sifre"))) {
            return fail("Şifre hatalı.");
        }
        JSONArray komutlar = c.getJSONArray("komutlar");
        int idx;
        try {
            idx = (int) Double.parseDouble(p(p, "otmmodulsira").trim());
        } catch (NumberFormatException e) {
            idx = -1;
        }
        if (idx < 0 || idx >= komutlar.length()) {
            return fail("Komut bulunamadı.");
        }
        String komut = komutlar.getString(idx);
        LocalDateTime now = LocalDateTime.now();
        String code;
        String mesaj;
        if (komut.contains("Kapat")) {
            code = "E401";
            mesaj = "Sistem Kapatıldı";
            c.put("DURUM", "ACL");
        } else if (komut.contains("Kur")) {
            boolean kismi = komut.contains("Kısmi");
            code = kismi ? "R441" : "R401";
            mesaj = kismi ? "Sistem Kısmi Kuruldu" : "Sistem Kuruldu";
            c.put("DURUM", "KPN");
        } else {
            code = "";
            mesaj = "Komut Uygulandı: " + komut;
        }
        if (!code.isEmpty()) {
            c.put("ACIKKAPALITARIH", now.format(MINUTE));
        }
        c.getJSONArray("sinyaller").put(new JSONObject().put("ID", String.valueOf(nextSignalId++))
                .put("TARIH", now.format(SECOND)).put("BOLGE", "Uzaktan Komut").put("MESAJ", mesaj)
                .put("CIHAZ", "Otomasyon").put("ALARMKODU", code).put("KULLANICI", "Mobil Uygulama")
                .put("NOTLAR", "Komut: " + komut));
        c.getJSONArray("komutKaydi").put(new JSONObject().put("TARIH", now.format(SECOND))
                .put("komut", komut).put("cihaz", p(p, "cihaz")).put("otmmodul", p(p, "otmmodul")));
        return ok();
    }

    private static JSONObject bildirim(Map<String, String> p) throws JSONException {
        JSONObject c = customer(p(p, "MUSTERIID"));
        if (c == null) {
            return fail("Abone bulunamadı.");
        }
        String takip = p(p, "takip");
        if (!takip.equals("0") && !takip.equals("1")) {
            return fail("Geçersiz takip değeri.");
        }
        c.put("TAKIP", takip);
        return ok();
    }

    private static JSONObject mesajGonder(Map<String, String> p) throws JSONException {
        if (p(p, "konu").trim().isEmpty() || p(p, "detay").trim().isEmpty()) {
            return fail("Eksik bilgi.");
        }
        JSONObject c = customer(p(p, "fkodu"), p(p, "partno"));
        if (c == null) {
            return fail("Abone bulunamadı.");
        }
        c.getJSONArray("mesajlar").put(new JSONObject().put("TARIH", LocalDateTime.now().format(SECOND))
                .put("konu", p(p, "konu")).put("detay", p(p, "detay")));
        return ok();
    }

    private static JSONObject teknikServisTalebi(Map<String, String> p) throws JSONException {
        if (p(p, "detay").trim().isEmpty()) {
            return fail("Eksik bilgi.");
        }
        JSONObject c = customer(p(p, "fkodu"), p(p, "partno"));
        if (c == null) {
            return fail("Abone bulunamadı.");
        }
        services.add(new JSONObject().put("ID", String.valueOf(nextServiceId++)).put("MUSTERIID", s(c, "ID"))
                .put("TARIH", LocalDate.now().format(DATE)).put("ACIKLAMA", p(p, "detay"))
                .put("TEKNISYEN", "Atanmadı").put("DURUM", "Açık").put("kuladi", p(p, "kuladi")));
        return ok();
    }

    private static JSONObject sifreDegistir(Map<String, String> p) throws JSONException {
        String tip = p(p, "ProgramTipi");
        String oid = p(p, "OID");
        String kuladi = p(p, "kuladi");
        String sifre = p(p, "sifre");
        JSONObject target = null;
        if (!kuladi.isEmpty() && tip.equals("Bayi")) {
            for (JSONObject d : dealers) {
                if (s(d, "kuladi").equals(kuladi) && (oid.isEmpty() || s(d, "OID").equals(oid))) {
                    target = d;
                }
            }
        } else if (!kuladi.isEmpty() && tip.equals("Abone")) {
            for (JSONObject c : customers) {
                if (s(c, "kuladi").equals(kuladi)
                        && (oid.isEmpty() || s(c, "BAYI").equals(oid) || s(c, "ID").equals(oid))) {
                    target = c;
                }
            }
        }
        if (target == null) {
            return fail("Kullanıcı bulunamadı.");
        }
        if (sifre.isEmpty()) {
            return fail("Eksik bilgi.");
        }
        target.put("sifre", sifre);
        return ok();
    }

    private static LocalDate bound(String text) {
        String t = text.trim();
        if (t.isEmpty()) {
            return null;
        }
        int sp = t.indexOf(' ');
        return LocalDate.parse(sp < 0 ? t : t.substring(0, sp), DATE_IN);
    }

    private static final class Range {
        final LocalDate from;
        final LocalDate to;

        Range(LocalDate from, LocalDate to) {
            this.from = from;
            this.to = to;
        }

        boolean has(String tarih) {
            LocalDate d = when(tarih).toLocalDate();
            return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
        }
    }

    /** The baslangic/bitis range, or null when a date does not parse. */
    private static Range range(Map<String, String> p) {
        try {
            return new Range(bound(p(p, "baslangic")), bound(p(p, "bitis")));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JSONObject bayiServisler(Map<String, String> p) throws JSONException {
        String oid = p(p, "OID");
        if (dealer(oid) == null) {
            return fail("Bayi bulunamadı.");
        }
        Range r = range(p);
        if (r == null) {
            return fail("Tarih hatalı.");
        }
        List<JSONObject> list = new ArrayList<>(services);
        list.sort(NEWEST_FIRST);
        JSONArray rows = new JSONArray();
        for (JSONObject sv : list) {
            JSONObject c = customer(s(sv, "MUSTERIID"));
            if (c == null || !s(c, "BAYI").equals(oid) || !r.has(s(sv, "TARIH"))) {
                continue;
            }
            rows.put(new JSONObject().put("ID", s(sv, "ID")).put("TARIH", s(sv, "TARIH"))
                    .put("FIRMA_ADI", s(c, "FIRMA_ADI")).put("F_KODU", s(c, "F_KODU"))
                    .put("PARTNO", s(c, "PARTNO")).put("ACIKLAMA", s(sv, "ACIKLAMA"))
                    .put("TEKNISYEN", s(sv, "TEKNISYEN")).put("DURUM", s(sv, "DURUM")));
        }
        return ok().put("Bilgiler", rows);
    }

    private static JSONObject bayiSinyalAkisi(Map<String, String> p) throws JSONException {
        String oid = p(p, "OID");
        if (dealer(oid) == null) {
            return fail("Bayi bulunamadı.");
        }
        boolean onlyAlarms = p(p, "sadecealarm").equals("1");
        List<JSONObject[]> all = new ArrayList<>();
        for (JSONObject c : customersOf(oid)) {
            for (JSONObject g : objects(c.getJSONArray("sinyaller"))) {
                if (!onlyAlarms || kind(s(g, "ALARMKODU")).equals("ALARM")) {
                    all.add(new JSONObject[] {g, c});
                }
            }
        }
        all.sort((a, b) -> NEWEST_FIRST.compare(a[0], b[0]));
        JSONArray rows = new JSONArray();
        for (JSONObject[] gc : all) {
            JSONObject g = gc[0];
            JSONObject c = gc[1];
            String code = s(g, "ALARMKODU");
            JSONObject r = new JSONObject().put("TARIH", s(g, "TARIH")).put("FIRMA_ADI", s(c, "FIRMA_ADI"))
                    .put("F_KODU", s(c, "F_KODU")).put("PARTNO", s(c, "PARTNO")).put("BOLGE", s(g, "BOLGE"))
                    .put("MESAJ", s(g, "MESAJ")).put("ALARMKODU", code)
                    .put("ALARM", kind(code).equals("ALARM") ? "1" : "0");
            colours(r, code);
            rows.put(r);
        }
        return ok().put("Bilgiler", rows);
    }

    /** Fields/Report as fonksiyonlar._executehtml reads them. */
    private static JSONObject report(JSONObject reply, String[] cols, List<String[]> rows) throws JSONException {
        JSONObject head = new JSONObject();
        for (int i = 0; i < cols.length; i++) {
            head.put(String.valueOf(i), cols[i]);
        }
        JSONArray rep = new JSONArray();
        for (String[] row : rows) {
            JSONObject o = new JSONObject();
            for (int i = 0; i < cols.length; i++) {
                o.put(cols[i], i < row.length ? row[i] : "");
            }
            rep.put(o);
        }
        return reply.put("Fields", new JSONArray().put(head)).put("Report", rep);
    }

    private static JSONObject merkezIpTel(Map<String, String> p) throws JSONException {
        if (dealer(p(p, "OID")) == null) {
            return fail("Bayi bulunamadı.");
        }
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < centre.length(); i++) {
            JSONObject m = centre.getJSONObject(i);
            rows.add(new String[] {s(m, "ACIKLAMA"), s(m, "TELEFON"), s(m, "IP"), String.valueOf(i + 1)});
        }
        return report(ok(), new String[] {"ACIKLAMA", "TELEFON", "IP", "ID_GOSTERME"}, rows);
    }

    private static JSONObject aboneServisleri(Map<String, String> p) throws JSONException {
        JSONObject c = customer(p(p, "MUSTERIID"));
        if (c == null) {
            return fail("Abone bulunamadı.");
        }
        List<JSONObject> list = new ArrayList<>(services);
        list.sort(NEWEST_FIRST);
        JSONArray rows = new JSONArray();
        for (JSONObject sv : list) {
            if (s(sv, "MUSTERIID").equals(s(c, "ID"))) {
                rows.put(new JSONObject().put("ID", s(sv, "ID")).put("TARIH", s(sv, "TARIH"))
                        .put("ACIKLAMA", s(sv, "ACIKLAMA")).put("TEKNISYEN", s(sv, "TEKNISYEN"))
                        .put("DURUM", s(sv, "DURUM")));
            }
        }
        return ok().put("Bilgiler", rows);
    }

    private static JSONObject aboneKarti(Map<String, String> p) throws JSONException {
        JSONObject c = customer(p(p, "MUSTERIID"));
        if (c == null) {
            return fail("Abone bulunamadı.");
        }
        JSONObject kart = new JSONObject().put("FIRMA_ADI", s(c, "FIRMA_ADI")).put("ADRES", s(c, "ADRES"))
                .put("F_KODU", s(c, "F_KODU")).put("PARTNO", s(c, "PARTNO"));
        return ok().put("Kart", new JSONArray().put(kart)).put("Kisiler", people(c, "kisiler", "ADI", "TELEFON", "EMAIL"));
    }

    private static JSONObject firmaYetkilileri(Map<String, String> p) throws JSONException {
        JSONObject c = customer(p(p, "MUSTERIID"));
        if (c == null) {
            return fail("Abone bulunamadı.");
        }
        return ok().put("Kisiler", people(c, "yetkililer", "ADI", "GOREVI", "TELEFON", "EMAIL"));
    }

    private static JSONArray people(JSONObject c, String list, String... cols) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject k : objects(c.getJSONArray(list))) {
            JSONObject o = new JSONObject();
            for (String col : cols) {
                o.put(col, s(k, col));
            }
            out.put(o);
        }
        return out;
    }

    private static JSONObject eskiSinyaller(Map<String, String> p) throws JSONException {
        JSONObject c = customer(p(p, "MUSTERIID"));
        if (c == null) {
            return fail("Abone bulunamadı.");
        }
        Range r = range(p);
        if (r == null) {
            return fail("Tarih hatalı.");
        }
        List<String[]> rows = new ArrayList<>();
        for (JSONObject g : signals(c)) {
            if (r.has(s(g, "TARIH"))) {
                rows.add(new String[] {s(g, "TARIH"), s(g, "BOLGE"), s(g, "MESAJ"), s(g, "ALARMKODU"), s(g, "ID")});
            }
        }
        return report(ok(), new String[] {"TARIH", "BOLGE", "MESAJ", "ALARMKODU", "ID_GOSTERME"}, rows);
    }

    private static JSONObject acilisKapanis(Map<String, String> p) throws JSONException {
        JSONObject c = customer(p(p, "MUSTERIID"));
        if (c == null) {
            return fail("Abone bulunamadı.");
        }
        List<String[]> rows = new ArrayList<>();
        for (JSONObject g : signals(c)) {
            String k = kind(s(g, "ALARMKODU"));
            if (k.equals("KPN") || k.equals("ACL")) {
                rows.add(new String[] {s(g, "TARIH"), k.equals("KPN") ? "Kurma" : "Kapatma",
                    s(g, "KULLANICI"), s(g, "ID")});
            }
        }
        return report(ok(), new String[] {"TARIH", "ISLEM", "KULLANICI", "ID_GOSTERME"}, rows);
    }

    private static List<String[]> rowsOf(JSONObject c, String list) throws JSONException {
        JSONArray a = c.getJSONArray(list);
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            JSONArray r = a.getJSONArray(i);
            String[] row = new String[r.length()];
            for (int j = 0; j < row.length; j++) {
                row[j] = r.optString(j, "");
            }
            rows.add(row);
        }
        return rows;
    }

    private static JSONObject tableOf(Map<String, String> p, String list, String... cols) throws JSONException {
        JSONObject c = customer(p(p, "MUSTERIID"));
        if (c == null) {
            return fail("Abone bulunamadı.");
        }
        return report(ok(), cols, rowsOf(c, list));
    }

    private static JSONObject otomasyonDurumlari(Map<String, String> p) throws JSONException {
        JSONObject c = customer(p(p, "MUSTERIID"));
        if (c == null) {
            return fail("Abone bulunamadı.");
        }
        JSONObject reply = ok().put("AboneBilgileri", new JSONArray().put(header(c)));
        return report(reply, new String[] {"MODUL", "DURUM", "SON_DEGISIM"}, rowsOf(c, "otomasyon"));
    }

    private static JSONObject isiDegerleri(Map<String, String> p) throws JSONException {
        JSONObject c = customer(p(p, "MUSTERIID"));
        if (c == null) {
            return fail("Abone bulunamadı.");
        }
        List<String[]> rows = rowsOf(c, "isi");
        // newest first; the sort is stable, so readings of one time keep the data order
        rows.sort(Comparator.comparing((String[] r) -> when(r[0])).reversed());
        return report(ok(), new String[] {"TARIH", "SENSOR", "DERECE"}, rows);
    }
}
