/*
 * Reply listing a building's units as UnitInfoBean entries.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.bean;

import java.util.List;

public class UnitInfoRet extends BaseRet {
    /**
     * Null when the reply carries no unit list.
     */
    private List<UnitInfoBean> units;

    public List<UnitInfoBean> getUnits() {
        return units;
    }

    public void setUnits(List<UnitInfoBean> units) {
        this.units = units;
    }
}
