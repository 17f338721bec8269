/*
 * Callback contract taking an event id and a message string.
 */
package app.bridge;

/**
 * 定义事件监听接口
 */
public interface EventListener {

    void onEvent(String eventId, String msg);

}
