// Stand-in for the Facebook SDK's request callback that deletes sent reports (not served; R8
// named it h_2): it holds the reports of one send.
package com.facebook;

import java.util.List;

public final class h_2 {
    public final List<?> reports;
    public final int kind;

    public h_2(List<?> reports, int kind) {
        this.reports = reports;
        this.kind = kind;
    }
}
