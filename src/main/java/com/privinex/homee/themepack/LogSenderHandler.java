package com.privinex.homee.themepack;

/**
 * Callbacks of LogSender.sendRDLog, called on the main thread; both do nothing unless overridden.
 */
public class LogSenderHandler {
    /** Called when the log server answered 200. */
    public void onSuccess() {
    }

    /** Called after every send, a failed one included. */
    public void onCompleted() {
    }
}
