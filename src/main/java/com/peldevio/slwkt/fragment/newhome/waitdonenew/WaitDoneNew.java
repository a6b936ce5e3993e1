/*
 * Data holder for one to-do item from the dual-control platform. It keeps the source name and
 * type, source id, a short title, the process node, member id and handler status, all as strings
 * with plain getters and setters, so no field is parsed or checked here.
 */
package com.peldevio.slwkt.fragment.newhome.waitdonenew;

/**
 * 双控平台的待办事项
 */
public class WaitDoneNew {
    private String sourceName;
    private String todoTitleSimple;
    private String sourceType;
    private String sourceId;
    private String processNode;
    private String memberId;
    private String handlerStatus;

    public String getSourceName() { return sourceName; }
    public void setSourceName(String sourceName) { this.sourceName = sourceName; }
    public String getTodoTitleSimple() { return todoTitleSimple; }
    public void setTodoTitleSimple(String todoTitleSimple) { this.todoTitleSimple = todoTitleSimple; }
    public String getSourceType() { return sourceType; }
    public void setSourceType(String sourceType) { this.sourceType = sourceType; }
    public String getSourceId() { return sourceId; }
    public void setSourceId(String sourceId) { this.sourceId = sourceId; }
    public String getProcessNode() { return processNode; }
    public void setProcessNode(String processNode) { this.processNode = processNode; }
    public String getMemberId() { return memberId; }
    public void setMemberId(String memberId) { this.memberId = memberId; }
    public String getHandlerStatus() { return handlerStatus; }
    public void setHandlerStatus(String handlerStatus) { this.handlerStatus = handlerStatus; }
}
