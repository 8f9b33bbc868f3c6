/*
 * A plain get/set holder for a prop and for the role and server buying it; nothing is checked, so
 * any string left unset stays null.
 */
package com.meldatec.baselibrary.entity;

/** A prop that the game sells; the price is in hundredths. */
public class GamePropsInfo {

    private String propsId;
    private String propsName;
    private String propsDesc;
    /**
     * The tested adapter divides this by 100 for the channel price, so 650 becomes 6.5; if it is
     * never set it is 0.
     */
    private int propsPrice;
    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;

    public String getPropsId() { return propsId; }
    public void setPropsId(String propsId) { this.propsId = propsId; }
    public String getPropsName() { return propsName; }
    public void setPropsName(String propsName) { this.propsName = propsName; }
    public String getPropsDesc() { return propsDesc; }
    public void setPropsDesc(String propsDesc) { this.propsDesc = propsDesc; }
    public int getPropsPrice() { return propsPrice; }
    public void setPropsPrice(int propsPrice) { this.propsPrice = propsPrice; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
}
