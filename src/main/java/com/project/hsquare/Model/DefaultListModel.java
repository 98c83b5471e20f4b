/*
 * Holds one row of a booking list as ten public String fields: customer and booking ids, agent,
 * project, plot, plan, plot cost, amount and a date. It has getter/setter pairs and a single
 * all-argument constructor declared last. It shares its simple name with
 * javax.swing.DefaultListModel, so a file that needs both must fully qualify one of them.
 */
package com.project.hsquare.Model;

public class DefaultListModel {


    /**
     * All ten fields are declared on one line with empty-string defaults that the constructor
     * overwrites. plotcost and Amt are separate strings, and nothing here relates one to the
     * other.
     */
    public String customername = "", customerid ="", BookingId = "", agentname = "", project = "", plotno = "", plantype = "", plotcost = "", Amt = "", date1 = "";

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getBookingId() {
        return BookingId;
    }

    public void setBookingId(String bookingId) {
        BookingId = bookingId;
    }

    public String getAgentname() {
        return agentname;
    }

    public void setAgentname(String agentname) {
        this.agentname = agentname;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getPlotno() {
        return plotno;
    }

    public void setPlotno(String plotno) {
        this.plotno = plotno;
    }

    public String getPlantype() {
        return plantype;
    }

    public void setPlantype(String plantype) {
        this.plantype = plantype;
    }

    public String getPlotcost() {
        return plotcost;
    }

    public void setPlotcost(String plotcost) {
        this.plotcost = plotcost;
    }

    public String getAmt() {
        return Amt;
    }

    public void setAmt(String amt) {
        Amt = amt;
    }

    public String getDate1() {
        return date1;
    }

    public void setDate1(String date1) {
        this.date1 = date1;
    }

    /**
     * As the only constructor, it rules out a no-argument instance, so callers must supply all ten
     * strings in positional order.
     */
    public DefaultListModel(String customername, String customerid, String bookingId, String agentname, String project, String plotno, String plantype, String plotcost, String amt, String date1) {
        this.customername = customername;
        this.customerid = customerid;
        BookingId = bookingId;
        this.agentname = agentname;
        this.project = project;
        this.plotno = plotno;
        this.plantype = plantype;
        this.plotcost = plotcost;
        Amt = amt;
        this.date1 = date1;
    }
}
