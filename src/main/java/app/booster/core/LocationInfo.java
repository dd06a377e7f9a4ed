package app.booster.core;

import com.google.gson.annotations.SerializedName;

public class LocationInfo {

    @SerializedName("country")
    private String country;

    @SerializedName("province")
    private String province;

    @SerializedName("city")
    private String city;

    @SerializedName("county")
    private String county;

    @SerializedName("isp")
    private String isp;

    @SerializedName("area")
    private String area;

    @SerializedName("ip")
    private String ip;

    @SerializedName("isChina")
    private boolean isChina;

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCounty() {
        return county;
    }

    public String getIp() {
        return ip;
    }

    public String getIsp() {
        return isp;
    }

    public String getProvince() {
        return province;
    }

    public boolean isChina() {
        return isChina;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setChina(boolean china) {
        isChina = china;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + country + "'"
                + StringDecoder.decode("") + province + "'"
                + StringDecoder.decode("") + city + "'"
                + StringDecoder.decode("") + county + "'"
                + StringDecoder.decode("") + isp + "'"
                + StringDecoder.decode("") + area + "'"
                + StringDecoder.decode("") + ip + "'"
                + StringDecoder.decode("") + isChina
                + "}";
    }
}
