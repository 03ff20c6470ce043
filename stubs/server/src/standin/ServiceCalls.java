/*
 * Registers the Users.svc and CommonServices.svc handlers. A complaint takes the number after the
 * highest one stored, and its uploads go into the Store's file map. The history and the test view
 * read complaints back for one consumer, and feedback is only recorded. The station list is sorted
 * by haversine distance from the caller's point.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Call;
import standin.StandInServer.Endpoint;
import standin.Wire.Refusal;
import standin.Wire.Result;

/**
 * Services: complaints with their files, feedback (Users.svc), CNG prices and stations, videos,
 * emergency contacts and the Velsa Za offices and drop boxes.
 */
final class ServiceCalls {

    /** The keys of the app's ComplaintHistoryResponse; stored complaints also keep who sent them. */
    private static final String[] HISTORY_KEYS = {"ComplaintNumber", "ComplaintType", "ComplaintTypeId", "ComplaintStatus",
            "CompaintDate", "ComplaintSolvedDate", "Complaint", "ComplaintSolvedRemarks", "FileName", "ForRequest",
            "UserFileLists", "AdminFileLists"};

    private ServiceCalls() {
    }

    static void register(Map<String, Endpoint> map) {
        map.put("Users.svc/json/GenerateComplaint", new Endpoint(StandInServer.USER_KEY, ServiceCalls::generateComplaint));
        map.put("Users.svc/json/GetComplaintHistory", new Endpoint(StandInServer.USER_KEY, ServiceCalls::complaintHistory));
        map.put("Users.svc/json/SendFeedback", new Endpoint(StandInServer.USER_KEY, ServiceCalls::sendFeedback));
        map.put("Users.svc/json/GetRateList", new Endpoint(StandInServer.APP_KEY,
                (s, c) -> Result.ok("Success", s.copyOf("CngRateList"))));
        map.put("Users.svc/json/GetCNGStationLocator", new Endpoint(StandInServer.APP_KEY, ServiceCalls::stationLocator));
        map.put("CommonServices.svc/json/GetVideos", new Endpoint(StandInServer.APP_KEY,
                (s, c) -> Result.ok("Success", s.copyOf("Videos"))));
        map.put("CommonServices.svc/json/GetEmergencyContacts", new Endpoint(StandInServer.APP_KEY,
                (s, c) -> Result.ok("Success", AccountCalls.one(s.catalog.getAsJsonObject("EmergencyContact").deepCopy()))));
        map.put("CommonServices.svc/json/GetVelsaZaListV01", new Endpoint(StandInServer.APP_KEY, ServiceCalls::velsaZa));
    }

    /**
     * Stores the complaint and its optional file part ("fileup"), served back under /Files/complaints/
     * (a name without extension gets the one its content shows).
     */
    private static Result generateComplaint(Store s, Call c) {
        c.checkConsumer("ConsumerNumber");
        long typeId = Wire.number(c.req(), "ComplaintTypeId");
        String typeName = null;
        for (JsonElement t : s.catalog.getAsJsonArray("ComplaintType")) {
            if (t.getAsJsonObject().get("ComplaintTypeId").getAsLong() == typeId) typeName = Wire.text(t.getAsJsonObject(), "ComplaintType");
        }
        if (typeName == null) throw new Refusal("Please select a complaint type.");
        String text = Wire.text(c.req(), "Complaint");
        if (text.isEmpty()) throw new Refusal("Please describe your complaint.");
        long number = 0;
        for (JsonObject x : s.complaints) number = Math.max(number, x.get("ComplaintNumber").getAsLong());
        number++;
        JsonArray userFiles = new JsonArray();
        String fileName = "";
        for (Wire.Part part : c.parts()) {
            if (part.filename() == null) continue;
            fileName = Store.withExtension(Store.safeName(part.filename()), part.bytes());
            JsonObject f = new JsonObject();
            f.addProperty("FileName", fileName);
            f.addProperty("FileUrl", s.addFile("/Files/complaints/" + number + "/" + fileName, fileName, part.bytes()));
            userFiles.add(f);
        }
        JsonObject complaint = new JsonObject();
        complaint.addProperty("ConsumerNumber", c.consumer());
        complaint.addProperty("ComplaintNumber", number);
        complaint.addProperty("ComplaintType", typeName);
        complaint.addProperty("ComplaintTypeId", typeId);
        complaint.addProperty("ComplaintStatus", "Open");
        complaint.addProperty("CompaintDate", LocalDateTime.now().format(Store.MINUTE));
        complaint.addProperty("ComplaintSolvedDate", "");
        complaint.addProperty("Complaint", text);
        complaint.addProperty("ComplaintSolvedRemarks", "");
        complaint.addProperty("FileName", fileName);
        complaint.addProperty("ForRequest", false);
        complaint.add("UserFileLists", userFiles);
        complaint.add("AdminFileLists", new JsonArray());
        for (String k : new String[]{"ConsumerName", "MobileNumber", "EmailId", "Address"}) complaint.addProperty(k, Wire.text(c.req(), k));
        s.complaints.add(complaint);
        JsonObject d = new JsonObject();
        d.addProperty("ComplaintNumber", number);
        return Result.ok("Your complaint has been registered. Complaint number " + number + ".", AccountCalls.one(d));
    }

    /** The consumer's complaints, newest first. */
    private static Result complaintHistory(Store s, Call c) {
        c.checkConsumer("ConsumerNumber");
        JsonArray out = new JsonArray();
        for (int i = s.complaints.size() - 1; i >= 0; i--) {
            JsonObject x = s.complaints.get(i);
            if (x.get("ConsumerNumber").getAsLong() != c.consumer()) continue;
            JsonObject o = new JsonObject();
            for (String k : HISTORY_KEYS) o.add(k, x.get(k).deepCopy());
            out.add(o);
        }
        return Result.ok(out.isEmpty() ? "No complaints found." : "Success", out);
    }

    /** The test view of the stored complaints, with the bytes of their user files. */
    static List<StandInServer.Complaint> complaints(Store s, long consumer) {
        List<StandInServer.Complaint> list = new ArrayList<>();
        for (JsonObject x : s.complaints) {
            if (x.get("ConsumerNumber").getAsLong() != consumer) continue;
            List<StandInServer.StoredFile> files = new ArrayList<>();
            for (JsonElement f : x.getAsJsonArray("UserFileLists")) {
                files.add(s.files.get(Wire.text(f.getAsJsonObject(), "FileUrl").substring(s.host.length())));
            }
            list.add(new StandInServer.Complaint(x.get("ComplaintNumber").getAsLong(), x.get("ComplaintTypeId").getAsLong(),
                    Wire.text(x, "ComplaintType"), Wire.text(x, "Complaint"), Wire.text(x, "ComplaintStatus"), files));
        }
        return list;
    }

    private static Result sendFeedback(Store s, Call c) {
        c.checkConsumer("ConsumerNumber");
        long rate = Wire.number(c.req(), "Rate");
        if (rate < 0 || rate > 10) throw new Refusal("Please choose a rating from 0 to 10.");
        s.feedback.add(new StandInServer.Feedback(c.consumer(), (int) rate, Wire.text(c.req(), "Latitude"),
                Wire.text(c.req(), "Longitude"), LocalDateTime.now().format(Store.MINUTE)));
        return Result.ok("Thank you for your feedback.", new JsonArray());
    }

    /** All stations, nearest first, with Distance (km, great-circle) from the given point. */
    private static Result stationLocator(Store s, Call c) {
        double lat = Wire.decimal(c.req(), "Latitude"), lon = Wire.decimal(c.req(), "Longitude");
        if (Double.isNaN(lat) || Double.isNaN(lon)) throw new Refusal("Your location is not available.");
        List<JsonObject> stations = new ArrayList<>();
        for (JsonElement e : s.copyOf("CngStations")) {
            JsonObject st = e.getAsJsonObject();
            double km = distanceKm(lat, lon, Wire.decimal(st, "Latitude"), Wire.decimal(st, "Longitude"));
            st.addProperty("Distance", String.format("%.2f", km));
            stations.add(st);
        }
        stations.sort((a, b) -> Double.compare(Wire.decimal(a, "Distance"), Wire.decimal(b, "Distance")));
        JsonArray out = new JsonArray();
        stations.forEach(out::add);
        return Result.ok("Success", out);
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Offices and drop boxes grouped by city; an optional CityName narrows the list to that city. */
    private static Result velsaZa(Store s, Call c) {
        String city = Wire.text(c.req(), "CityName");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.copyOf("VelsaZa")) {
            if (city.isEmpty() || city.equalsIgnoreCase(Wire.text(e.getAsJsonObject(), "CityName"))) out.add(e);
        }
        if (out.isEmpty()) throw new Refusal("No offices found.");
        return Result.ok("Success", out);
    }
}
