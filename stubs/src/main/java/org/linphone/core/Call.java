// Stand-in for linphone-sdk 4.x (org.linphone.core): only the members this app calls.
package org.linphone.core;

/**
 * An outgoing call. With no network, the remote side "answers" by itself: OutgoingInit,
 * OutgoingProgress, OutgoingRinging, Connected, StreamsRunning are posted one after another.
 */
public class Call {
    public enum State {
        OutgoingInit,
        OutgoingProgress,
        OutgoingRinging,
        Connected,
        StreamsRunning,
        Pausing,
        Paused,
        Resuming,
        Error,
        End,
        Released
    }

    public enum Status {
        Success,
        Aborted,
        Missed,
        Declined,
        EarlyAborted,
        AcceptedElsewhere,
        DeclinedElsewhere
    }

    static final long RINGING_DELAY_MS = 500;
    static final long ANSWER_DELAY_MS = 2000;

    private final Core core;
    private final CallLog callLog = new CallLog();
    private final ErrorInfo errorInfo = new ErrorInfo(Reason.None);
    private State state = State.OutgoingInit;

    Call(Core core) {
        this.core = core;
    }

    /** Posts the outgoing states up to StreamsRunning. */
    void start() {
        moveTo(0, State.OutgoingInit, "Starting outgoing call");
        moveTo(0, State.OutgoingProgress, "Outgoing call in progress");
        moveTo(RINGING_DELAY_MS, State.OutgoingRinging, "Remote ringing");
        moveTo(ANSWER_DELAY_MS, State.Connected, "Connected");
        moveTo(ANSWER_DELAY_MS, State.StreamsRunning, "Streams running");
    }

    private void moveTo(long delayMs, State next, String message) {
        core.post(this, delayMs, () -> {
            state = next;
            if (next == State.Connected) {
                callLog.setStatus(Status.Success);
            }
            core.notifyCallState(this, next, message);
        });
    }

    private boolean isEnded() {
        return state == State.End || state == State.Released || state == State.Error;
    }

    public State getState() {
        return state;
    }

    public CallLog getCallLog() {
        return callLog;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    /** Drops the pending states, then posts End and Released. */
    public void terminate() {
        if (isEnded()) {
            return;
        }
        core.cancelPosts(this);
        core.removeCall(this);
        moveTo(0, State.End, "Call terminated");
        moveTo(0, State.Released, "Call released");
    }

    public int pause() {
        if (state != State.StreamsRunning) {
            return -1;
        }
        core.onCallPaused(this);
        moveTo(0, State.Pausing, "Pausing call");
        moveTo(0, State.Paused, "Call paused");
        return 0;
    }

    public int resume() {
        if (state != State.Paused && state != State.Pausing) {
            return -1;
        }
        core.onCallResumed(this);
        moveTo(0, State.Resuming, "Resuming call");
        moveTo(0, State.StreamsRunning, "Streams running");
        return 0;
    }

    /** A tone can only be sent while the audio stream runs; there is no one to hear it. */
    public int sendDtmf(char dtmf) {
        return state == State.StreamsRunning ? 0 : -1;
    }

    public void setOutputAudioDevice(AudioDevice device) {
    }
}
