package peldavan.shudder.analytics.enums;

public enum ButtonPlacement {
    //Created when pressing any button that takes you to the pre-signup flow
    SIGN_UP_TOP("Sign Up Top"),     //Where the Sign Up button is located on the top of the Not Logged In Home page
    SIGN_UP_BOTTOM("Sign Up Bottom");     //Where the Sign Up button is located on the bottom of the Not Logged In Home page
    
    /**
     * This label becomes the Button Placement value in join events.
     */
    private final String name;
    
    ButtonPlacement(String name) {
        this.name = name;
    }
    
    @Override
    public String toString() {
        return name;
    }
}
