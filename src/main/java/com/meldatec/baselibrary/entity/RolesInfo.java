/*
 * A plain holder whose fields are all strings, so numbers such as balance and level are parsed, if
 * at all, by whoever reads them.
 */
package com.meldatec.baselibrary.entity;

/** The role that the game reports; submitType "1" to "4": created, logged in, levelled up, left. */
public class RolesInfo {

    /**
     * The tested adapter maps "1", "2", "3" and "4" to the channel types 102, 100, 101 and 103;
     * any other code, such as "9", gives 0 and is still uploaded.
     */
    private String submitType;
    private String zoneId;
    private String zoneName;
    private String roleId;
    private String roleName;
    /**
     * The tested adapter parses this to a float: "12.5" gives 12.5, and text that doesn't parse,
     * such as "abc", gives 0.
     */
    private String balance;
    private String roleCombat;
    private String leval;
    private String vipLevel;
    private String partyRoleName;

    public String getSubmitType() { return submitType; }
    public void setSubmitType(String submitType) { this.submitType = submitType; }
    public String getZoneId() { return zoneId; }
    public void setZoneId(String zoneId) { this.zoneId = zoneId; }
    public String getZoneName() { return zoneName; }
    public void setZoneName(String zoneName) { this.zoneName = zoneName; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
    public String getRoleCombat() { return roleCombat; }
    public void setRoleCombat(String roleCombat) { this.roleCombat = roleCombat; }
    public String getLeval() { return leval; }
    public void setLeval(String leval) { this.leval = leval; }
    public String getVipLevel() { return vipLevel; }
    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
    public String getPartyRoleName() { return partyRoleName; }
    public void setPartyRoleName(String partyRoleName) { this.partyRoleName = partyRoleName; }
}
