/*
 * Plain record for one lookup row: an id, country, name, numeric code, state and region.
 * CitySearchListener and CountrySearchListener read only its code when they display results.
 */
package out.dailer.caller.name.ocation.names;

public class MobileNumberInfo {
    /**
     * The code is an int, so a leading zero is not kept. CitySearchListener adds a "0" itself when
     * it displays the code.
     */
    int code;
    String country;
    int id;
    String name;
    String region;
    String state;

    public MobileNumberInfo() {
    }

    /**
     * The parameter order (id, country, name, code, state, region) differs from the field order,
     * so arguments must follow this order.
     */
    public MobileNumberInfo(int id, String country, String name, int code, String state, String region) {
        this.id = id;
        this.country = country;
        this.name = name;
        this.code = code;
        this.state = state;
        this.region = region;
    }

    /**
     * Leaves id at 0 and country, state and region null.
     */
    public MobileNumberInfo(String name, int code) {

        this.name = name;
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion() {
        return this.region;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return this.state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getId() {
        return this.id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry() {
        return this.country;
    }

    public String getName() {
        return this.name;
    }
}
