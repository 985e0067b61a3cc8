/*
 * Holds one push message as eleven string fields, each with a plain getter and setter. Nothing
 * here checks, trims or converts a value, so the times, status, type and identifiers stay exactly
 * the text they were set to. Copying between instances or storage is left to the callers.
 */
package com.ixvinix.okpp.android.model;

/** One push message as the older push service stores it (NotificationDatabase maps it to the inbox table). */
public class NotificationData {
    /**
     * Every field starts as an empty string, so a getter returns null only after its setter was
     * given null.
     */
    private String leadId = "", message = "", icon = "", createTime = "", updateTime = "", status = "",
            msgId = "", type = "", actionUrl = "", subscrId = "", remark = "";

    public String getLeadId() { return leadId; }
    public void setLeadId(String leadId) { this.leadId = leadId; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getUpdateTime() { return updateTime; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    /**
     * The action address is kept as given text; nothing in this class parses or validates it.
     */
    public String getActionUrl() { return actionUrl; }
    public void setActionUrl(String actionUrl) { this.actionUrl = actionUrl; }
    public String getSubscrId() { return subscrId; }
    public void setSubscrId(String subscrId) { this.subscrId = subscrId; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
