/*
 * Checks the default server configuration by building a fresh ConfigManage and reading its current
 * ServerConfigBean.
 */
package cn.com.oblenex.star.cloudtalk.general.configuration;

import static org.junit.Assert.assertEquals;

import cn.com.oblenex.star.cloudtalk.general.configuration.bean.ServerConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** With no custom file on the SD card, the client takes its server from assets/ServerConfig.xml. */
@RunWith(RobolectricTestRunner.class)
public class ConfigManageTest {
    @Test
    public void theServerComesFromTheAssetAndIsThisMachine() throws Exception {
        Field instance = ConfigManage.class.getDeclaredField("configManage");
        instance.setAccessible(true);
        Object shared = instance.get(null);
        // Clearing the static configManage field forces getInstance to create a new instance
        // instead of returning one made earlier.
        instance.set(null, null);
        try {
            ServerConfigBean config = ConfigManage.getInstance().getCurrentServerConfig();
            assertEquals("local", config.getConfigName());
            assertEquals("http://127.0.0.1:18090/cloud/rest/app/login", config.getLogInUrl());
            assertEquals("http://127.0.0.1:18090/cloud/rest/app/getDeviceInfoByUserId", config.getDeviceInfoByUserIdUrl());
            assertEquals("127.0.0.1", config.getMqHost());
        } finally {
            // Restoring the saved instance in finally leaves the singleton as other tests found
            // it, even when an assertion fails.
            instance.set(null, shared);
        }
    }
}
