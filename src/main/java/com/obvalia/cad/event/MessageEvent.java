package com.obvalia.cad.event;

/**
 * EventBus message: a name, optionally with a value (e.g. "refreshProject" with "id-name").
 */
public class MessageEvent {

    private String message;
    private String value;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, String value) {
        this.message = message;
        this.value = value;
    }

    public String getMessage() {
        return message;
    }

    public String getValue() {
        return value;
    }
}
