/*
 * Carries four wallet figures for a dalmevan, each kept as a String exactly as set. No relation
 * between the total and the leader, member and not-yet-received parts is computed or checked, so a
 * caller must parse the values before doing any arithmetic.
 */
package com.px.hfhrserplat.bean.response;

public class DalmevanWalletBean {

    private String incomeAmount;
    private String leaderIncomeAmount;
    private String memberIncomeAmount;
    private String noReceivedIncomeAmount;

    public String getIncomeAmount() { return incomeAmount; }

    public String getLeaderIncomeAmount() { return leaderIncomeAmount; }

    public String getMemberIncomeAmount() { return memberIncomeAmount; }

    public String getNoReceivedIncomeAmount() { return noReceivedIncomeAmount; }

    public void setIncomeAmount(String incomeAmount) { this.incomeAmount = incomeAmount; }

    public void setLeaderIncomeAmount(String leaderIncomeAmount) { this.leaderIncomeAmount = leaderIncomeAmount; }

    public void setMemberIncomeAmount(String memberIncomeAmount) { this.memberIncomeAmount = memberIncomeAmount; }

    public void setNoReceivedIncomeAmount(String noReceivedIncomeAmount) { this.noReceivedIncomeAmount = noReceivedIncomeAmount; }

}
