package com.velriren.chamberofcommerce.model;

/**
 * A chamber the user has joined, as listed on the entrance screen.
 */
public class EnterCocBean {
    /**
     * A String id. In guest mode the chosen group id is "0".
     */
    private String groupId;
    private String name;
    private String img;
    private String phone;

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPhone() {
        return phone;
    }
}
