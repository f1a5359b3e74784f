// Stand-in for the Brightcove player SDK, not served here: a VMAP response and its ad
// breaks. Only ad events carry one, and this player plays no ads.
package com.brightcove.iabparser.vmap;

import java.util.ArrayList;
import java.util.List;

public class VMAP {
    private final List<AdBreak> adBreakList;

    public VMAP(List<AdBreak> adBreakList) {
        this.adBreakList = new ArrayList<>(adBreakList);
    }

    public List<AdBreak> getAdBreakList() {
        return adBreakList;
    }
}
