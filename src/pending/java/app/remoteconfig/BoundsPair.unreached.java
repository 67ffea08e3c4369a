// Members of BoundsPair that no code in the tree calls or reads (their callers were lost); kept unchanged until one is found.
// member BoundsPair(BoundsValue, BoundsValue) and the fields it sets (first, second), called and read nowhere (OnboardingLambda only casts the launcher graph's fourth capture, which LauncherScreens passes as null, to the type)
    public final BoundsValue first;
    public final BoundsValue second;

    public BoundsPair(BoundsValue boundsValue, BoundsValue boundsValue2) {
        this.first = boundsValue;
        this.second = boundsValue2;
    }
