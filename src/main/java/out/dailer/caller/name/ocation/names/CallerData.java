/*
 * Holds one caller's number, country code and label, plus two static lists of names and numbers
 * shared by every instance. The instance fields start as empty strings, so their getters return ""
 * rather than null until set.
 */
package out.dailer.caller.name.ocation.names;

import java.util.ArrayList;

public class CallerData {
    String number = "";
    String countryCode = "";
    String label = "";

    /**
     * The static setters assign the given list reference itself, so after setNameList or
     * setNumberList the caller and this class hold the same list.
     */
    public static ArrayList nameList = new ArrayList();
    public static ArrayList numberList = new ArrayList();

    public static ArrayList getNameList() {
        return nameList;
    }

    public static void setNameList(ArrayList nameList) {
        CallerData.nameList = nameList;
    }

    public static ArrayList getNumberList() {
        return numberList;
    }

    public static void setNumberList(ArrayList numberList) {
        CallerData.numberList = numberList;
    }

    public void setLabel(String name) {
        this.label = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLabel(){
        return this.label;
    }

    public void setCountryCode(String country) {
        this.countryCode = country;
    }

    public String getNumber(){
        return this.number;
    }

    public String getCountryCode(){
        return this.countryCode;
    }

}
