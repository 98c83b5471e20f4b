package com.project.hsquare.Model;

/**
 * A member the agent sponsored directly: id and name, kept as text as received.
 */
public class MyDirMemberModel {
    public String agentid = "",
            agentname = "";

    public MyDirMemberModel(String agentid, String agentname) {
        this.agentid = agentid;
        this.agentname = agentname;
    }

    public String getAgentid() {
        return agentid;
    }

    public String getAgentname() {
        return agentname;
    }
}
