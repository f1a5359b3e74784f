// Stand-in for the Brightcove player SDK, not served here: (its SSAI plugin) a pod of
// ads. Only ad events carry one, and this player plays no ads.
package com.brightcove.ssai.ad;

import java.util.ArrayList;
import java.util.List;

public class AdPod {
    private final List<?> adBreakList;

    public AdPod(List<?> adBreakList) {
        this.adBreakList = new ArrayList<>(adBreakList);
    }

    public List<?> getAdBreakList() {
        return adBreakList;
    }
}
