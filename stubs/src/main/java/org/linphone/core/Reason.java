// Stand-in for linphone-sdk 4.x (org.linphone.core): only the members this app calls.
package org.linphone.core;

public enum Reason {
    None,
    NoResponse,
    Forbidden,
    Declined,
    NotFound,
    NotAnswered,
    Busy,
    UnsupportedContent,
    BadEvent,
    IOError,
    DoNotDisturb,
    Unauthorized,
    NotAcceptable,
    NoMatch,
    MovedPermanently,
    Gone,
    TemporarilyUnavailable,
    AddressIncomplete,
    NotImplemented,
    BadGateway,
    SessionIntervalTooSmall,
    ServerTimeout,
    Unknown
}
