// Stand-in for the app's two servers, which can't be reached here: the places listing server (JalmeZoApi) and the
// Teleport API (TeleportApi). One small HTTP server over the data file places.json beside this class. The app sends
// its requests here when the system property jalmezo.server names this server's base URL.
package stub.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Answers:
 * <ul>
 * <li>{@code GET /?select=&s=home&post_type=listing&json=true[&lp_s_cat=<id>]&lp_s_loc=<lat>+<lng>&radius_mi=<r>}:
 * the places within r miles (great-circle) of the point, of that category when one is given, each with its
 * distance in miles, nearest first;</li>
 * <li>{@code GET /api/locations/<lat>,<lng>}: the nearest urban area, its href pointing back at this server;</li>
 * <li>{@code GET /api/urban_areas/slug:<slug>/images/}: the urban area's photo;</li>
 * <li>{@code GET /images/<name>.png}: a small plain image in the colour the data file gives that name.</li>
 * </ul>
 * Anything else is 404.
 */
public final class StubServer {

    private static final double EARTH_RADIUS_MILES = 3958.8;

    private final HttpServer server;
    private final Map<String, Object> data;
    /** The URI (path and query) of each request received, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private StubServer(HttpServer server, Map<String, Object> data) {
        this.server = server;
        this.data = data;
    }

    /** Starts the server on the port (0 picks a free one) of the loopback address. */
    public static StubServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final StubServer stubServer = new StubServer(httpServer, loadData());
        httpServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                stubServer.handle(exchange);
            }
        });
        httpServer.start();
        return stubServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL to pass as -Djalmezo.server. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer stubServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Serving places and urban areas at " + stubServer.getBaseUrl());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> loadData() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("places.json");
        if (in == null) {
            throw new IOException("stub/server/places.json is not on the class path");
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            JsonAdapter<Object> adapter = new Moshi.Builder().build().adapter(Object.class);
            return (Map<String, Object>) adapter.fromJson(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            in.close();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            requests.add(exchange.getRequestURI().toString());
            String path = exchange.getRequestURI().getRawPath();
            String base = "http://" + host(exchange) + "/";
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else if (path.equals("/")) {
                Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
                sendJson(exchange, searchPlaces(query, base));
            } else if (path.startsWith("/api/locations/")) {
                sendJson(exchange, nearestUrbanArea(path.substring("/api/locations/".length()), base));
            } else if (path.startsWith("/api/urban_areas/slug:") && path.endsWith("/images/")) {
                String slug = path.substring("/api/urban_areas/slug:".length(), path.length() - "/images/".length());
                sendJson(exchange, urbanAreaPhotos(slug, base));
            } else if (path.startsWith("/images/") && path.endsWith(".png")) {
                String name = path.substring("/images/".length(), path.length() - ".png".length());
                byte[] image = image(name);
                if (image == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "image/png", image);
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    /** The Host header the client sent, else this server's own address. */
    private String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null && !host.isEmpty() ? host : "127.0.0.1:" + getPort();
    }

    /** Query values are form-decoded, so the literal '+' between latitude and longitude becomes a space. */
    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return query;
    }

    /** @return the matching places, nearest first, or null when the request is not a listing search. */
    @SuppressWarnings("unchecked")
    private Object searchPlaces(Map<String, String> query, String base) {
        if (!"home".equals(query.get("s")) || !"listing".equals(query.get("post_type"))
                || !"true".equals(query.get("json")) || query.get("lp_s_loc") == null || query.get("radius_mi") == null) {
            return null;
        }
        double latitude;
        double longitude;
        double radius;
        Integer category = null;
        try {
            String[] point = query.get("lp_s_loc").trim().split("\\s+");
            latitude = Double.parseDouble(point[0]);
            longitude = Double.parseDouble(point[1]);
            radius = Double.parseDouble(query.get("radius_mi"));
            if (query.get("lp_s_cat") != null) {
                category = Integer.parseInt(query.get("lp_s_cat"));
            }
        } catch (RuntimeException e) {
            return null;
        }
        final List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> place : (List<Map<String, Object>>) data.get("places")) {
            if (category != null && category != toInt(place.get("category"))) {
                continue;
            }
            double distance = miles(latitude, longitude,
                    Double.parseDouble((String) place.get("latitude")), Double.parseDouble((String) place.get("longitude")));
            if (distance <= radius) {
                found.add(toJsonPlace(place, distance, base));
            }
        }
        Collections.sort(found, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Double.compare((Double) a.get("distance"), (Double) b.get("distance"));
            }
        });
        return found;
    }

    /** The listing's JSON object for a place of the data file, with every field the app requires. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> toJsonPlace(Map<String, Object> place, double distance, String base) {
        Map<String, Object> city = city((String) place.get("city"));
        String title = (String) place.get("title");
        String content = (String) place.get("content");
        String date = "2019-03-01 10:00:00";
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", toInt(place.get("id")));
        json.put("title", title);
        json.put("author", "jalmezo");
        json.put("post_name", title.toLowerCase().replaceAll("[^a-z0-9]+", "-"));
        json.put("post_date", date);
        json.put("post_date_gmt", date);
        json.put("content", content);
        json.put("excerpt", content.contains(".") ? content.substring(0, content.indexOf('.') + 1) : content);
        json.put("status", "publish");
        json.put("comment_status", "open");
        json.put("ping_status", "closed");
        json.put("last_modified", date);
        json.put("last_modified_gmt", date);
        json.put("comment_count", "0");
        json.put("author_avatar_url", "");
        json.put("category_name", ((Map<String, Object>) data.get("categories")).get(String.valueOf(toInt(place.get("category")))));
        json.put("category_id", toInt(place.get("category")));
        json.put("distance", distance);
        json.put("address", place.get("address"));
        json.put("latitude", place.get("latitude"));
        json.put("longitude", place.get("longitude"));
        json.put("phone", place.get("phone"));
        json.put("rating", orEmpty(place.get("rating")));
        json.put("tagline", orEmpty(place.get("tagline")));
        json.put("website", orEmpty(place.get("website")));
        for (String key : new String[]{"facebook", "twitter", "linkedin", "google_plus", "youtube", "instagram", "whatsapp", "video"}) {
            json.put(key, "");
        }
        json.put("price_range", place.get("price_range"));
        json.put("business_hours", place.get("business_hours"));
        if (place.get("image") != null) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("url", base + "images/" + place.get("image") + ".png");
            image.put("width", 64);
            image.put("height", 48);
            json.put("featured_image", Collections.singletonList(image));
        }
        if (place.get("tags") != null) {
            List<Object> tags = new ArrayList<>();
            for (Object id : (List<Object>) place.get("tags")) {
                Map<String, Object> tag = new LinkedHashMap<>();
                tag.put("term_id", toInt(id));
                tag.put("name", ((Map<String, Object>) data.get("tags")).get(String.valueOf(toInt(id))));
                tags.add(tag);
            }
            json.put("tags", tags);
        }
        Map<String, Object> timeZone = new LinkedHashMap<>();
        timeZone.put("dstOffset", toInt(city.get("dstOffset")));
        timeZone.put("rawOffset", toInt(city.get("rawOffset")));
        timeZone.put("status", "OK");
        timeZone.put("timeZoneId", city.get("timeZoneId"));
        timeZone.put("timeZoneName", city.get("timeZoneName"));
        json.put("business_tz", timeZone);
        return json;
    }

    /** @return the nearest urban area to "lat,lng", or null when the coordinates don't parse. */
    @SuppressWarnings("unchecked")
    private Object nearestUrbanArea(String coordinates, String base) {
        double latitude;
        double longitude;
        try {
            String[] point = URLDecoder.decode(coordinates, "UTF-8").split(",");
            latitude = Double.parseDouble(point[0]);
            longitude = Double.parseDouble(point[1]);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        Map<String, Object> nearest = null;
        double nearestMiles = Double.MAX_VALUE;
        for (Map<String, Object> city : (List<Map<String, Object>>) data.get("cities")) {
            double distance = miles(latitude, longitude, (Double) city.get("latitude"), (Double) city.get("longitude"));
            if (distance < nearestMiles) {
                nearest = city;
                nearestMiles = distance;
            }
        }
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("href", base + "api/urban_areas/slug:" + nearest.get("slug") + "/");
        link.put("name", nearest.get("name"));
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("distance_km", nearestMiles * 1.609344);
        area.put("_links", Collections.singletonMap("location:nearest-urban-area", link));
        return Collections.singletonMap("_embedded",
                Collections.singletonMap("location:nearest-urban-areas", Collections.singletonList(area)));
    }

    private Object urbanAreaPhotos(String slug, String base) {
        Map<String, Object> city = city(slug);
        if (city == null) {
            return null;
        }
        String url = base + "images/" + city.get("photo") + ".png";
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("mobile", url);
        image.put("web", url);
        // Each photo entry holds only the mobile and web URLs, and both name the same small
        // one-colour PNG served here. The Teleport API's photo entries also carry an attribution
        // and point at real photographs.
        return Collections.singletonMap("photos", Collections.singletonList(Collections.singletonMap("image", image)));
    }

    /** A 64x48 PNG in the colour that the data file gives the name, or null for a name it doesn't list. */
    @SuppressWarnings("unchecked")
    private byte[] image(String name) throws IOException {
        Object color = ((Map<String, Object>) data.get("images")).get(name);
        if (color == null) {
            return null;
        }
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode((String) color).getRGB();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> city(String slug) {
        for (Map<String, Object> city : (List<Map<String, Object>>) data.get("cities")) {
            if (city.get("slug").equals(slug)) {
                return city;
            }
        }
        return null;
    }

    /** Great-circle distance in miles (haversine). */
    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Moshi reads every JSON number of the data file as a Double. */
    private static int toInt(Object number) {
        return ((Number) number).intValue();
    }

    private static Object orEmpty(Object value) {
        return value != null ? value : "";
    }

    /** Sends the body as JSON, or a 404 when there is none. */
    private void sendJson(HttpExchange exchange, Object body) throws IOException {
        if (body == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String json = new Moshi.Builder().build().adapter(Object.class).toJson(body);
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        // The app's HTTP cache would otherwise answer repeated searches without asking.
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}
