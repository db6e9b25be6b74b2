/*
 * Reply listing houses as HouseInfoBean entries.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.bean;

import java.util.List;

public class HouseInfoRet extends BaseRet {
    /**
     * Null when the reply carries no list.
     */
    private List<HouseInfoBean> houses;

    public List<HouseInfoBean> getHouses() {
        return houses;
    }

    public void setHouses(List<HouseInfoBean> houses) {
        this.houses = houses;
    }
}
