/*
 * Holds one row of binary-income figures for an agent over a date range as twenty public String
 * fields. The all-argument constructor fills them in one pass, and they are read back through
 * getters or directly. No value is parsed, checked or computed here: income, carry, deduction and
 * payable figures are kept exactly as the caller passes them, so totals such as BIPayable are not
 * derived from the other fields. There are no setters, but because the fields are public a caller
 * can still overwrite any of them after construction.
 */
package com.project.hsquare.Model;

public class BinaryIncomeModdel {

    /**
     * Each field starts as an empty string, but the only constructor assigns all twenty, so that
     * default never survives construction. Passing null leaves a field null, and its getter then
     * returns null.
     */
    public String
            agentid="",
                    agentname = "",
                    mobile = "",
                    pancardno = "",
                    FromDate = "",
                    ToDate = "",
                    DirectBussiness = "",
                    LeftIncome = "",
                    RightIncome = "",
                    MatchingIncome = "",
                    LeftCary = "",
                    RightCary = "",
                    BinaryIncome = "",
                    DirectIncome = "",
                    BITDS = "",
                    BIAdminCharge = "",
                    BIPayable = "",
                    CancelLeft = "",
                    CancelRight = "",
                    Overflow = "";

    /**
     * Arguments are positional and all Strings, so swapping two of them, say leftIncome and
     * rightIncome, compiles silently. Where a parameter differs from its field only by case, such
     * as fromDate for FromDate, the bare assignment reaches the field. Renaming that parameter to
     * the exact field name without adding this. would make it assign to itself and leave the field
     * at its empty-string default.
     */
    public BinaryIncomeModdel(String agentid, String agentname, String mobile, String pancardno, String fromDate, String toDate, String directBussiness, String leftIncome, String rightIncome, String matchingIncome, String leftCary, String rightCary, String binaryIncome, String directIncome, String BITDS, String BIAdminCharge, String BIPayable, String cancelLeft, String cancelRight, String overflow) {
        this.agentid = agentid;
        this.agentname = agentname;
        this.mobile = mobile;
        this.pancardno = pancardno;
        FromDate = fromDate;
        ToDate = toDate;
        DirectBussiness = directBussiness;
        LeftIncome = leftIncome;
        RightIncome = rightIncome;
        MatchingIncome = matchingIncome;
        LeftCary = leftCary;
        RightCary = rightCary;
        BinaryIncome = binaryIncome;
        DirectIncome = directIncome;
        this.BITDS = BITDS;
        this.BIAdminCharge = BIAdminCharge;
        this.BIPayable = BIPayable;
        CancelLeft = cancelLeft;
        CancelRight = cancelRight;
        Overflow = overflow;
    }

    public String getAgentid() {
        return agentid;
    }

    public String getAgentname() {
        return agentname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPancardno() {
        return pancardno;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public String getDirectBussiness() {
        return DirectBussiness;
    }

    public String getLeftIncome() {
        return LeftIncome;
    }

    public String getRightIncome() {
        return RightIncome;
    }

    public String getMatchingIncome() {
        return MatchingIncome;
    }

    public String getLeftCary() {
        return LeftCary;
    }

    public String getRightCary() {
        return RightCary;
    }

    public String getBinaryIncome() {
        return BinaryIncome;
    }

    public String getDirectIncome() {
        return DirectIncome;
    }

    public String getBITDS() {
        return BITDS;
    }

    public String getBIAdminCharge() {
        return BIAdminCharge;
    }

    public String getBIPayable() {
        return BIPayable;
    }

    public String getCancelLeft() {
        return CancelLeft;
    }

    public String getOverflow() {
        return Overflow;
    }

    public String getCancelRight() {
        return CancelRight;
    }

    @Override
    public String toString() {
        // Writes every field in declaration order, each wrapped in single quotes, so an empty
        // value shows as '' and a null one as 'null'.
        return "BinaryIncomeModdel{" +
                "agentid='" + agentid + '\'' +
                ", agentname='" + agentname + '\'' +
                ", mobile='" + mobile + '\'' +
                ", pancardno='" + pancardno + '\'' +
                ", FromDate='" + FromDate + '\'' +
                ", ToDate='" + ToDate + '\'' +
                ", DirectBussiness='" + DirectBussiness + '\'' +
                ", LeftIncome='" + LeftIncome + '\'' +
                ", RightIncome='" + RightIncome + '\'' +
                ", MatchingIncome='" + MatchingIncome + '\'' +
                ", LeftCary='" + LeftCary + '\'' +
                ", RightCary='" + RightCary + '\'' +
                ", BinaryIncome='" + BinaryIncome + '\'' +
                ", DirectIncome='" + DirectIncome + '\'' +
                ", BITDS='" + BITDS + '\'' +
                ", BIAdminCharge='" + BIAdminCharge + '\'' +
                ", BIPayable='" + BIPayable + '\'' +
                ", CancelLeft='" + CancelLeft + '\'' +
                ", CancelRight='" + CancelRight + '\'' +
                ", Overflow='" + Overflow + '\'' +
                '}';
    }
}
