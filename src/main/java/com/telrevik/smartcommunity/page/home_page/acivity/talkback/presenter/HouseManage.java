/*
 * Keeps the signed-in user's house list in memory and answers room lookups from it. The single
 * instance fetches the list from the cloud server when it is first built. The fetch reports back
 * through a callback, so lookups made before it returns find no list and give the empty string.
 * Every read and write of userHouseRet happens while holding lock, so a refresh or updateHouseList
 * cannot swap the list while a query is iterating it. Each query formats a match as
 * "building-unit-house" and joins several matches with commas.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter;

import android.util.Log;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.ICloudServerRequestCallBack;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.BaseRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.HouseInfo;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.UserHouseRet;

import java.util.List;

/**
 * 房屋列表管理
 */
public class HouseManage {
    private final String TAG = HouseManage.class.getSimpleName();
    private UserHouseRet userHouseRet = null;
    /**
     * Guards userHouseRet, which is written by the server callback and by updateHouseList and read
     * by getHouseList and the queries.
     */
    private Object lock = new Object();

    private static HouseManage houseManage;

    private HouseManage() {
        this.refreshHouseList();
    }

    public static HouseManage getInstance() {
        // Every call takes the class lock, so only one instance is built and only one initial
        // fetch is started.
        synchronized (HouseManage.class) {
            if (houseManage == null) {
                houseManage = new HouseManage();
            }
            return houseManage;
        }
    }

    /**
     * 刷新房屋列表
     */
    public void refreshHouseList() {
        CloudServerRequest.getHouseList(new ICloudServerRequestCallBack() {
            @Override
            public void onResult(boolean result, BaseRet baseRet) {
                // On success the whole result object replaces the cache; on failure the old list
                // is kept and only an error is logged.
                if (result) {
                    synchronized (lock) {
                        userHouseRet = (UserHouseRet) baseRet;
                    }
                } else {
                    Log.e(TAG, "refreshHouseList fail!");
                }
            }
        });
    }

    public void updateHouseList(List<HouseInfo> list) {
        synchronized (lock) {
            // A local update made before any fetch has succeeded creates an empty container, so
            // the list can still be stored.
            if (this.userHouseRet == null) {
                this.userHouseRet = new UserHouseRet();
            }
            this.userHouseRet.setList(list);
        }
    }

    /**
     * 获取房屋列表
     */
    public List<HouseInfo> getHouseList() {
        synchronized (lock) {
            if (this.userHouseRet != null) {
                return userHouseRet.getList();
            }
            return null;
        }
    }

    /**
     * 查询房间信息
     *
     * @param communityId 小区Id
     * @return 匹配房间的"栋-单元-房间名"，多个时以逗号分隔，无匹配返回空串
     */
    public String querryHouse(String communityId) {
        StringBuilder result = new StringBuilder();
        synchronized (lock) {
            // With no list fetched or set yet, or with a null list, the result is the empty string
            // rather than null.
            if (userHouseRet == null || userHouseRet.getList() == null) {
                return result.toString();
            }

            for (HouseInfo item : userHouseRet.getList()) {
                // Unlike the two name-based queries, this one matches on community id and does not
                // filter on state.
                if (item.getCommunityId().equals(communityId)) {
                    String house = item.getBuildingName() + '-' + item.getUnitName() + '-' + item.getHouseName();
                    // The first match replaces the empty builder and each later match is appended
                    // after a comma, so rooms 101 and 102 in building A unit 1 give
                    // "A-1-101,A-1-102".
                    if (!result.toString().equals("")) {
                        result.append(",").append(house);
                    } else {
                        result = new StringBuilder(house);
                    }
                }
            }
        }
        return result.toString();
    }

    /**
     * 查询房间信息（仅状态为"1"的房间）
     *
     * @param communityName 小区名称
     * @return 匹配房间的"栋-单元-房间名"，多个时以逗号分隔，无匹配返回空串
     */
    public String querryHouseByCommunityName(String communityName) {
        StringBuilder result = new StringBuilder();
        synchronized (lock) {
            if (userHouseRet == null || userHouseRet.getList() == null) {
                return result.toString();
            }

            for (HouseInfo item : userHouseRet.getList()) {
                // Only rooms whose state is "1" count. The match is on community name alone, so
                // rooms from every building and unit of that community are joined.
                if (item.getState().equals("1") && item.getCommunityName().equals(communityName)) {
                    String house = item.getBuildingName() + '-' + item.getUnitName() + '-' + item.getHouseName();
                    if (!result.toString().equals("")) {
                        result.append(",").append(house);
                    } else {
                        result = new StringBuilder(house);
                    }
                }
            }
        }
        return result.toString();
    }

    /**
     * 查询房间信息（仅状态为"1"的房间）
     *
     * @param communityName 小区名
     * @param buildName     栋名
     * @param unitName      单元名
     * @return 匹配房间的"栋-单元-房间名"，多个时以逗号分隔，无匹配返回空串
     */
    public String querryHouseByCommunityName2(String communityName, String buildName, String unitName) {
        StringBuilder result = new StringBuilder();
        synchronized (lock) {
            if (userHouseRet == null || userHouseRet.getList() == null) {
                return result.toString();
            }

            for (HouseInfo item : userHouseRet.getList()) {
                // All four fields must match exactly, so only rooms from the given building and
                // unit are returned.
                if (item.getState().equals("1")
                        && item.getCommunityName().equals(communityName)
                        && item.getBuildingName().equals(buildName)
                        && item.getUnitName().equals(unitName)) {
                    String house = item.getBuildingName() + '-' + item.getUnitName() + '-' + item.getHouseName();
                    if (!result.toString().equals("")) {
                        result.append(",").append(house);
                    } else {
                        result = new StringBuilder(house);
                    }
                }
            }
        }
        return result.toString();
    }

}
