/*
 * Wraps each backend operation as a static method that turns its arguments into named form fields
 * and hands them to call, which does the single blocking HTTP exchange. The caller picks the
 * endpoint through the method argument, which is appended to address, so a wrong name only shows
 * up as a failed call. Every result is a plain string: either the raw reply text for the caller to
 * parse, or the "connection fault" sentinel that the screens compare against. The calls block on
 * network I/O, so they belong off the main thread, as the AsyncTask callers run them.
 */
package com.project.hsquare.Myutil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Client of the business's web service. Each call is one HTTP POST of form fields to the address
 * plus the method name, and returns the reply body, or "connection fault" when the call fails.
 */
public class WebService {

    /**
     * The web service's address, ending in a slash; the system property hsquare.address sets it.
     */
    public static String address = System.getProperty("hsquare.address", "http://localhost:8080/");

    public static String GetLogin(String userid, String password, String method) {
        return call(method, "userid", userid, "password", password);
    }

    public static String Registration(String name, String mobile, String gender, String sponsorid, String direction, String method) {
        return call(method, "name", name, "mobile", mobile, "gender", gender, "sponsorid", sponsorid, "direction", direction);
    }

    public static String GetCheckAssociateID(String sponsorid, String associateid, String method) {
        return call(method, "sponsorid", sponsorid, "associateid", associateid);
    }

    public static String GetForgetPassword(String userid, String method) {
        return call(method, "userid", userid);
    }

    public static String Dashboard(String userid, String method) {
        return call(method, "userid", userid);
    }

    public static String GetProfile(String userid, String method) {
        return call(method, "userid", userid);
    }

    public static String UpdateProfile(String userid, String name, String mobile, String email, String address, String state, String city, String method) {
        return call(method, "userid", userid, "name", name, "mobile", mobile, "email", email, "address", address, "state", state, "city", city);
    }

    public static String ChangePassword(String userid, String oldpassword, String newpassword, String method) {
        return call(method, "userid", userid, "oldpassword", oldpassword, "newpassword", newpassword);
    }

    public static String ForgetTransactionPassword(String userid, String method) {
        return call(method, "userid", userid);
    }

    public static String GetCancellationDetails(String userid, String status, String method) {
        return call(method, "userid", userid, "status", status);
    }

    public static String GetCashPaymentDetails(String userid, String bookingid, String plantype, String status, String method) {
        return call(method, "userid", userid, "bookingid", bookingid, "plantype", plantype, "status", status);
    }

    public static String GetChequeStatus(String userid, String bookingid, String plantype, String status, String method) {
        return call(method, "userid", userid, "bookingid", bookingid, "plantype", plantype, "status", status);
    }

    public static String GetDefaulterList(String userid, String method) {
        return call(method, "userid", userid);
    }

    public static String GetDueEMIDetails(String userid, String method) {
        return call(method, "userid", userid);
    }

    public static String GetBinaryIncomeDetails(String userid, String fromdate, String todate, String method) {
        return call(method, "userid", userid, "fromdate", fromdate, "todate", todate);
    }

    /**
     * Every filter is sent even when it is empty, so the service receives blank values rather than
     * missing fields.
     */
    public static String GetBookingDetails(String userid, String fromdate, String todate, String bookingid, String customername, String projectname, String plantype, String paymode, String method) {
        return call(method, "userid", userid, "fromdate", fromdate, "todate", todate, "bookingid", bookingid,
                "customername", customername, "projectname", projectname, "plantype", plantype, "paymode", paymode);
    }

    public static String GetTeamBusinessDetails(String userid, String method) {
        return call(method, "userid", userid);
    }

    public static String GetDownlineList(String userid, String fromdate, String todate, String side, String method) {
        return call(method, "userid", userid, "fromdate", fromdate, "todate", todate, "side", side);
    }

    public static String GetDirectMembers(String userid, String method) {
        return call(method, "userid", userid);
    }

    public static String GetRewardDetails(String userid, String fromdate, String todate, String method) {
        return call(method, "userid", userid, "fromdate", fromdate, "todate", todate);
    }

    /**
     * Posts the name/value pairs as a form.
     */
    static String call(String method, String... fields) {
        try {
            StringBuilder form = new StringBuilder();
            // fields alternates name, value, name, value. Names are appended as given and only
            // values are URL-encoded. With {"userid","HS1001","password","a b&c"} the body becomes
            // userid=HS1001&password=a+b%26c. An odd count makes fields[i + 1] throw, and the
            // catch turns that into the "connection fault" string.
            for (int i = 0; i < fields.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(address + method).openConnection();
            connection.setRequestMethod("POST");
            // setDoOutput must come before getOutputStream, and writing the body is what sends the
            // POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            // getInputStream throws on an HTTP error status, so a 4xx or 5xx reply comes back as
            // "connection fault" rather than as its body.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // read returns -1 at end of stream, which ends the loop. Bytes are gathered whole
                // and decoded once at the end, so a UTF-8 character split across two reads stays
                // intact.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    reply.write(buffer, 0, n);
                }
            }
            return reply.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "connection fault";
        }
    }
}
