/*
 * Builds display text for the talkback screens. It joins a house address from its parts with
 * Chinese suffixes, joins a device label from building, unit and device names, and picks a
 * device-type label from string resources. Each method is static and reads only its arguments.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.utils;

import android.content.Context;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.HouseInfo;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.MachineInfo;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.utils.CheckUtils;

/**
 * 类描述：页面显示语言绑定工具
 */
public class LocalShowUtils {

    //绑定小区，楼栋，单元，门牌号的名字，以一个字符串返回
    public static String getHouseLocalName(Context context, HouseInfo houseAttribute) {
        // Parts are added in a fixed order: community, building, unit, house. A null or empty part
        // adds nothing, and only the community name gets a trailing space. Example: community 'A',
        // building '3', unit '2单元', house '101' gives 'A 3栋2单元101号'.
        String showName = "";
        if (!CheckUtils.isNullOrEmpty(houseAttribute.getCommunityName())) {
            showName = showName + houseAttribute.getCommunityName() + " ";
        }
        if (!CheckUtils.isNullOrEmpty(houseAttribute.getBuildingName())) {
            // The suffix is added only when the name does not already contain it anywhere, so '3栋'
            // stays as it is while '3' becomes '3栋'.
            if (houseAttribute.getBuildingName().indexOf("栋") != -1) {
                showName = showName + houseAttribute.getBuildingName();
            } else {
                showName = showName + houseAttribute.getBuildingName() + "栋";
            }

        }
        if (!CheckUtils.isNullOrEmpty(houseAttribute.getUnitName())) {
            if (houseAttribute.getUnitName().indexOf("单元") != -1) {
                showName = showName + houseAttribute.getUnitName();
            } else {
                showName = showName + houseAttribute.getUnitName() + "单元";
            }
        }
        if (!CheckUtils.isNullOrEmpty(houseAttribute.getHouseName())) {
            if (houseAttribute.getHouseName().indexOf("号") != -1) {
                showName = showName + houseAttribute.getHouseName();
            } else {
                showName = showName + houseAttribute.getHouseName() + "号";
            }
        }
        return showName;
    }

    //绑定楼栋，单元，设备的名字，以一个字符串返回
    public static String getDeviceLocalName(Context context, MachineInfo machineInfo) {
        // Building and unit names are joined with no separator or suffix and are skipped when null
        // or empty; the device name is always appended.
        String lanName = "";
        if (!CheckUtils.isNullOrEmpty(machineInfo.getBuildingName())) {
            lanName = lanName + machineInfo.getBuildingName();
        }
        if (!CheckUtils.isNullOrEmpty(machineInfo.getUnitName())) {
            lanName = lanName + machineInfo.getUnitName();
        }
        lanName = lanName + machineInfo.getDeviceName();
        return lanName;
    }


    /***
     * @desc 根据后台返回设备类型返回用户需要显示的设备类型名
     */
    public static String getLocalDeviceTypeName(Context context, MachineInfo machineInfo) {
        // Only an exact match of '门口机' picks device_os; every other type name falls to
        // device_weiqiangji.
        if (machineInfo.getDeviceTypeName().equals("门口机")) {
            return context.getResources().getString(R.string.device_os);
        } else {
            return context.getResources().getString(R.string.device_weiqiangji);
        }

    }

}
