package com.velriren.chamberofcommerce.model;

/**
 * A chamber in the join list with the user's status ("1" joined, "0" waiting).
 */
public class MyJoinCocBean {
    private String groupId;
    private String name;
    private String img;
    /**
     * Text: compare with "1" or "0" by equals, never with ==.
     */
    private String status;

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getStatus() {
        return status;
    }
}
