/*
 * Turns a linphone call-failure Reason into a fixed Chinese message for display through one
 * stateless static switch; several reasons share a message, and any reason without its own case
 * falls to a generic retry prompt.
 */
package com.evneria.easyphone;

import org.linphone.core.Reason;

public class CallErrorState {

  /**
   * Maps a call error reason to a user-facing message.
   */
  public static String getStateValue(Reason state) {
    // Every branch, default included, overwrites this, so the empty string is never returned.
    String value = "";
    // Switching on a null Reason throws NullPointerException before any case runs.
    switch (state) {
      case NoResponse:
        value = "无响应";
        break;
      case Forbidden:
        value = "禁止通话";
        break;
      case Declined:
        value = "对方无应答";
        break;
      case NotAnswered:
        value = "无人接听";
        break;
      case Busy:
      // Falls through from Busy, so both reasons get the same busy message.
      case NotAcceptable:
        value = "用户正忙";
        break;
      case UnsupportedContent:
        value = "不支持的内容";
        break;
      case BadEvent:
        value = "错误事件";
        break;
      case IOError:
        value = "连接错误";
        break;
      case DoNotDisturb:
        value = "勿扰模式";
        break;
      case Unauthorized:
        value = "未授权";
        break;
      case NoMatch:
        value = "不匹配";
        break;
      case MovedPermanently:
        value = "永久移除";
        break;
      case Gone:
        value = "不可见";
        break;
      case TemporarilyUnavailable:
        value = "该号码拨打暂时受限";
        break;
      case AddressIncomplete:
      case NotFound:
        value = "号码异常，请检查号码是否正确";
        break;
      case NotImplemented:
        value = "该地区线路资源更新中...";
        break;
      case BadGateway:
        value = "网关错误";
        break;
      case SessionIntervalTooSmall:
        value = "会话间隔过小";
        break;
      case ServerTimeout:
        value = "服务器连接超时";
        break;
      case Unknown:
        value = "未知错误";
        break;
      // Catches every Reason constant not listed above.
      default:
        value = "拨打出错，请重试";
        break;

    }

    return value;
  }
}
