// Stand-in for the business's web service, which can't be had here: a small HTTP server on this
// machine that answers the app's calls (one POST of form fields to its address plus the method
// name) from its own data file, data.json beside this folder. It looks up, filters, counts and
// sums the stored rows by the agent and the request's criteria, and keeps what registration,
// profile edits and password changes send for the rest of its run. Payout and reward figures are
// stored rows, not recomputed.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Backend {
    static final String FOLDER = "stubs/backend/";
    final SimpleDateFormat dates = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
    final Random random = new Random();
    final JSONObject data;
    final HttpServer server;

    /** Loads the data file and starts serving on a free port of this machine. */
    public Backend() throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(FOLDER + "data.json")), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String address() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestURI().getPath().substring(1);
        byte[] reply = null;
        try {
            if (method.startsWith("Photo/") && agent(method.substring(6)) != null) {
                reply = Files.readAllBytes(Paths.get(FOLDER + "photo.png"));
            } else {
                Map<String, String> form = new HashMap<>();
                for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    String[] nameValue = pair.split("=", 2);
                    form.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
                }
                JSONObject answer = answer(method, form);
                reply = answer == null ? null : answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException | ParseException e) {
            e.printStackTrace();
        }
        exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (reply != null) {
                out.write(reply);
            }
        }
    }

    JSONObject answer(String method, Map<String, String> form) throws JSONException, ParseException {
        String id = form.getOrDefault("userid", "");
        JSONObject agent = agent(id);
        JSONArray list = new JSONArray();
        switch (method) {
            case "GetLogin":
                boolean known = agent != null && agent.getString("password").equals(form.get("password"));
                return new JSONObject().put("Response", list.put(new JSONObject().put("status", known).put("uid", known ? id : "")));
            case "Registration":
                return register(form);
            case "GetCheckAssociateID":
                return new JSONObject().put("Status", agent(form.get("sponsorid")) != null);
            case "GetForgetPassword":
                return new JSONObject().put("status", agent != null);
            case "Dashboard":
                return agent == null ? unknown() : new JSONObject().put("Status", true).put("Prf", list.put(dashboard(agent)));
            case "GetProfile":
                return agent == null ? unknown() : profile(agent);
            case "UpdateProfile":
                if (agent == null) {
                    return refusal("No agent with this id");
                }
                agent.put("agentname", form.get("name")).put("mobile", form.get("mobile")).put("email", form.get("email"))
                        .put("address", form.get("address")).put("state", form.get("state")).put("city", form.get("city"));
                return new JSONObject().put("status", true).put("Message", "Profile updated");
            case "ChangePassword":
                if (agent == null || !agent.getString("password").equals(form.get("oldpassword"))) {
                    return refusal("Old password does not match");
                }
                agent.put("password", form.get("newpassword"));
                return new JSONObject().put("status", true).put("Message", "Password changed");
            case "ForgetTransactionPassword":
                if (agent == null) {
                    return refusal("No agent with this id");
                }
                String mobile = agent.getString("mobile");
                return new JSONObject().put("status", true)
                        .put("Message", "Transaction password sent to your mobile ending " + mobile.substring(Math.max(0, mobile.length() - 4)));
            case "GetCancellationDetails":
                int cancellations = 0;
                for (JSONObject booking : bookings(id)) {
                    for (JSONObject cancellation : rows("cancellations", "bookingid", booking.getString("bookingid"))) {
                        cancellations += matches(cancellation.getString("status"), form.get("status")) ? 1 : 0;
                    }
                }
                return new JSONObject().put("Status", cancellations > 0);
            case "GetCashPaymentDetails":
                return listed(payments(id, "Cash", form));
            case "GetChequeStatus":
                return response(payments(id, "Cheque", form));
            case "GetDefaulterList":
                for (JSONObject booking : bookings(id)) {
                    long overdue = Math.min(booking.getLong("plotcost"), booking.getLong("emi") * booking.getLong("instalmentsdue")) - paid(booking);
                    if (!cancelled(booking) && overdue > 0) {
                        list.put(new JSONObject().put("customername", booking.getString("customername"))
                                .put("customerid", booking.getString("customerid")).put("BookingId", booking.getString("bookingid"))
                                .put("agentname", agent.getString("agentname")).put("project", booking.getString("projectname"))
                                .put("plotno", booking.getString("plotno")).put("plantype", booking.getString("plantype"))
                                .put("plotcost", booking.getString("plotcost")).put("Amt", String.valueOf(overdue))
                                .put("date1", booking.getString("bookingdate")));
                    }
                }
                return response(list);
            case "GetDueEMIDetails":
                for (JSONObject booking : bookings(id)) {
                    long paid = paid(booking), due = booking.getLong("plotcost") - paid;
                    if (!cancelled(booking) && due > 0) {
                        list.put(new JSONObject().put("custname", booking.getString("customername"))
                                .put("bookingid", booking.getString("bookingid")).put("agname", agent.getString("agentname"))
                                .put("projectname", booking.getString("projectname")).put("plotno", booking.getString("plotno"))
                                .put("payablamount", booking.getString("plotcost")).put("Paidamount", String.valueOf(paid))
                                .put("dueamount", String.valueOf(due))
                                .put("noofinst", String.valueOf((due + booking.getLong("emi") - 1) / booking.getLong("emi"))));
                    }
                }
                return listed(list);
            case "GetBinaryIncomeDetails":
                for (JSONObject payout : rows("payouts", "agentid", id)) {
                    if (within(payout.getString("FromDate"), form.get("fromdate"), "") && within(payout.getString("ToDate"), "", form.get("todate"))) {
                        list.put(new JSONObject(payout.toString()).put("agentname", agent.getString("agentname"))
                                .put("mobile", agent.getString("mobile")).put("pancardno", agent.getString("pancardno")));
                    }
                }
                return listed(list);
            case "GetBookingDetails":
                for (JSONObject booking : bookings(id)) {
                    JSONObject row = booked(booking);
                    if (within(booking.getString("bookingdate"), form.get("fromdate"), form.get("todate"))
                            && matches(row.getString("BookingId"), form.get("bookingid")) && matches(row.getString("customername"), form.get("customername"))
                            && matches(row.getString("projectname"), form.get("projectname")) && matches(row.getString("Plantype"), form.get("plantype"))
                            && matches(row.getString("PayMode"), form.get("paymode"))) {
                        list.put(row);
                    }
                }
                return listed(list);
            case "GetTeamBusinessDetails":
                for (JSONObject member : below(id, null)) {
                    for (JSONObject booking : bookings(member.getString("agentid"))) {
                        if (!cancelled(booking)) {
                            list.put(new JSONObject().put("bookingid", booking.getString("bookingid"))
                                    .put("custname", booking.getString("customername")).put("agname", member.getString("agentname"))
                                    .put("projectname", booking.getString("projectname")).put("plotno", booking.getString("plotno"))
                                    .put("amt", String.valueOf(paid(booking))).put("paydate", booking.getString("bookingdate")));
                        }
                    }
                }
                return listed(list);
            case "GetDownlineList":
                for (JSONObject member : below(id, form.get("side"))) {
                    if (within(member.getString("joindate"), form.get("fromdate"), form.get("todate"))) {
                        list.put(new JSONObject().put("agentid", member.getString("agentid"))
                                .put("agentname", member.getString("agentname")).put("SponsorId", member.getString("sponsorid"))
                                .put("adate", member.getString("joindate")).put("IntroName", agent(member.getString("sponsorid")).getString("agentname"))
                                .put("mobile", member.getString("mobile")).put("Position", member.getString("side"))
                                .put("Business", String.valueOf(business(Collections.singletonList(member)))));
                    }
                }
                return listed(list).put("Msg", list.length() > 0 ? "" : "No members found on this side");
            case "GetDirectMembers":
                for (JSONObject member : rows("agents", "sponsorid", id)) {
                    list.put(new JSONObject().put("agentid", member.getString("agentid")).put("agentname", member.getString("agentname")));
                }
                return listed(list);
            case "GetRewardDetails":
                for (JSONObject reward : rows("rewards", "agentid", id)) {
                    if (within(reward.getString("Date"), form.get("fromdate"), form.get("todate"))) {
                        list.put(new JSONObject(reward.toString()).put("Member_Id", id).put("Name", agent.getString("agentname")));
                    }
                }
                return listed(list);
        }
        return null;
    }

    JSONObject register(Map<String, String> form) throws JSONException {
        if (agent(form.get("sponsorid")) == null) {
            return new JSONObject().put("Status", false).put("Message", "Sponsor id not found");
        }
        if (!rows("agents", "mobile", form.get("mobile")).isEmpty()) {
            return new JSONObject().put("Status", false).put("Message", "This mobile number is already registered");
        }
        int last = 0;
        for (JSONObject agent : rows("agents", null, null)) {
            last = Math.max(last, Integer.parseInt(agent.getString("agentid").substring(2)));
        }
        String id = "HS" + (last + 1);
        String password = String.format(Locale.US, "%06d", random.nextInt(1000000));
        JSONObject agent = new JSONObject().put("agentid", id).put("password", password).put("agentname", form.get("name"))
                .put("mobile", form.get("mobile")).put("gender", form.get("gender")).put("sponsorid", form.get("sponsorid"))
                .put("side", form.get("direction")).put("joindate", dates.format(new Date()));
        for (String blank : new String[]{"email", "address", "state", "city", "accountno", "ifsccode", "bankname", "AadhaarNo", "pancardno"}) {
            agent.put(blank, "");
        }
        data.getJSONArray("agents").put(agent);
        return new JSONObject().put("Status", true).put("AgentId", id).put("password", password);
    }

    JSONObject dashboard(JSONObject agent) throws JSONException {
        String id = agent.getString("agentid");
        List<JSONObject> left = below(id, "L");
        List<JSONObject> right = below(id, "R");
        long leftBusiness = business(left), rightBusiness = business(right);
        long payable = 0, matching = 0, direct = 0;
        for (JSONObject payout : rows("payouts", "agentid", id)) {
            payable += payout.getLong("BIPayable");
            matching += payout.getLong("MatchingIncome");
            direct += payout.getLong("DirectIncome");
        }
        return new JSONObject().put("MyBalance", String.valueOf(payable)).put("MatchingIncome", String.valueOf(matching))
                .put("LevelIncome", String.valueOf(direct)).put("LTeam", String.valueOf(left.size()))
                .put("RTeam", String.valueOf(right.size())).put("TTeam", String.valueOf(left.size() + right.size()))
                .put("RefferId", id).put("LeftBusiness", String.valueOf(leftBusiness))
                .put("RightBusiness", String.valueOf(rightBusiness)).put("TotalBusiness", String.valueOf(leftBusiness + rightBusiness))
                .put("SelfInBusiness", String.valueOf(business(Collections.singletonList(agent)))).put("agentname", agent.getString("agentname"))
                .put("joindate", agent.getString("joindate"));
    }

    JSONObject profile(JSONObject agent) throws JSONException {
        JSONObject profile = new JSONObject().put("Status", true);
        for (String key : new String[]{"agentname", "mobile", "email", "gender", "address", "state", "city", "accountno", "ifsccode", "bankname", "AadhaarNo"}) {
            profile.put(key, agent.getString(key));
        }
        JSONObject sponsor = agent(agent.getString("sponsorid"));
        String photo = address() + "Photo/" + agent.getString("agentid");
        return profile.put("sponsorname", sponsor == null ? "" : sponsor.getString("agentname")).put("ProfilePic", photo).put("Photo", photo);
    }

    /** The cash or cheque payments on the agent's bookings that meet the screen's criteria. */
    JSONArray payments(String id, String mode, Map<String, String> form) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject booking : bookings(id)) {
            for (JSONObject payment : rows("payments", "bookingid", booking.getString("bookingid"))) {
                if (payment.getString("paymode").equals(mode) && matches(booking.getString("bookingid"), form.get("bookingid"))
                        && matches(booking.getString("plantype"), form.get("plantype")) && matches(payment.getString("status"), form.get("status"))) {
                    list.put(new JSONObject().put("BookingId", booking.getString("bookingid")).put("AgentName", agent(id).getString("agentname"))
                            .put("customername", booking.getString("customername"))
                            .put("sitedet", booking.getString("projectname") + " / " + booking.getString("plotno"))
                            .put("plantype", booking.getString("plantype")).put("Paidamount", payment.getString("amount"))
                            .put("paymode", mode).put("paydate", payment.getString("paydate")).put("paymentstatus", payment.getString("status")));
                }
            }
        }
        return list;
    }

    /** A booking as the booking report shows it, with what its clear payments add up to. */
    JSONObject booked(JSONObject booking) throws JSONException {
        long paid = paid(booking);
        String paydate = booking.getString("bookingdate"), mode = "";
        for (JSONObject payment : rows("payments", "bookingid", booking.getString("bookingid"))) {
            paydate = payment.getString("paydate");
            mode = payment.getString("paymode");
        }
        return new JSONObject().put("BookingId", booking.getString("bookingid")).put("customername", booking.getString("customername"))
                .put("projectname", booking.getString("projectname")).put("plotno", booking.getString("plotno"))
                .put("Plantype", booking.getString("plantype"))
                .put("paymentType", cancelled(booking) ? "Cancelled" : paid >= booking.getLong("plotcost") ? "Paid" : "Due")
                .put("payablamount", booking.getString("plotcost")).put("paidamount", String.valueOf(paid))
                .put("paydate", paydate).put("PayMode", mode);
    }

    /** Everyone below the agent on one side (L or R), or on both when side is null. */
    List<JSONObject> below(String id, String side) throws JSONException {
        List<JSONObject> members = new ArrayList<>();
        for (JSONObject direct : rows("agents", "sponsorid", id)) {
            if (side == null || direct.getString("side").equals(side)) {
                members.add(direct);
                members.addAll(below(direct.getString("agentid"), null));
            }
        }
        return members;
    }

    /** What the members' live bookings have taken in clear payments. */
    long business(List<JSONObject> members) throws JSONException {
        long sum = 0;
        for (JSONObject member : members) {
            for (JSONObject booking : bookings(member.getString("agentid"))) {
                sum += cancelled(booking) ? 0 : paid(booking);
            }
        }
        return sum;
    }

    long paid(JSONObject booking) throws JSONException {
        long sum = 0;
        for (JSONObject payment : rows("payments", "bookingid", booking.getString("bookingid"))) {
            sum += payment.getString("status").equals("Clear") ? payment.getLong("amount") : 0;
        }
        return sum;
    }

    boolean cancelled(JSONObject booking) throws JSONException {
        for (JSONObject cancellation : rows("cancellations", "bookingid", booking.getString("bookingid"))) {
            if (cancellation.getString("status").equals("Approved")) {
                return true;
            }
        }
        return false;
    }

    List<JSONObject> bookings(String id) throws JSONException {
        return rows("bookings", "agentid", id);
    }

    JSONObject agent(String id) throws JSONException {
        List<JSONObject> found = rows("agents", "agentid", id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The rows of a table whose key holds the value; all of them when key is null. */
    List<JSONObject> rows(String table, String key, String value) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = data.getJSONArray(table);
        for (int i = 0; i < all.length(); i++) {
            if (key == null || all.getJSONObject(i).getString(key).equalsIgnoreCase(String.valueOf(value))) {
                found.add(all.getJSONObject(i));
            }
        }
        return found;
    }

    /** An empty criterion, or "All", matches anything. */
    static boolean matches(String value, String criterion) {
        return criterion == null || criterion.isEmpty() || criterion.equals("All") || value.equalsIgnoreCase(criterion);
    }

    /** Dates compare as dates; an empty bound leaves that side open. */
    boolean within(String date, String from, String to) throws ParseException {
        Date day = dates.parse(date);
        return (from == null || from.isEmpty() || !day.before(dates.parse(from))) && (to == null || to.isEmpty() || !day.after(dates.parse(to)));
    }

    static JSONObject listed(JSONArray list) throws JSONException {
        return new JSONObject().put("Status", list.length() > 0).put("List", list);
    }

    /** The shape the cheque and defaulter screens read: Status inside each element of "Response". */
    static JSONObject response(JSONArray list) throws JSONException {
        for (int i = 0; i < list.length(); i++) {
            list.getJSONObject(i).put("Status", true);
        }
        return new JSONObject().put("Response", list.length() > 0 ? list : new JSONArray().put(new JSONObject().put("Status", false)));
    }

    static JSONObject refusal(String message) throws JSONException {
        return new JSONObject().put("status", false).put("Message", message);
    }

    static JSONObject unknown() throws JSONException {
        return new JSONObject().put("Status", false).put("Msg", "No agent with this id");
    }
}
