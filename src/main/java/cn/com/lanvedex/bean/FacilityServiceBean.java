/*
 * Holds the facilities as a list of types, each with a name and its own list of devices, and each
 * device gives a name and an image. Reading goes type by type, then device by device.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** A hotel's facilities grouped by type (home_hotel_device). */
public class FacilityServiceBean {
    private List<ServiceTypeBean> devicetype;

    public List<ServiceTypeBean> getDevicetype() {
        return devicetype;
    }

    public static class ServiceTypeBean {
        private String name;
        private List<ServiceNameBean> device;

        public String getName() {
            return name;
        }

        public List<ServiceNameBean> getDevice() {
            return device;
        }

        public static class ServiceNameBean {
            private String name;
            /**
             * image is plain text; nothing here loads or checks it.
             */
            private String image;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
