/* Stand-in for the Tencent GDT ad SDK, which no registry serves: no ad server is reached. */
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default, NOConfirm
}
