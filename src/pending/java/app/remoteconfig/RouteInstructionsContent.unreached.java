// Members of RouteInstructionsContent that no code in the tree creates (their creator was lost); kept unchanged until a creator is found.
// constructor of mode 0 (called nowhere)
  public RouteInstructionsContent(RouteElementInstructionsDisplay display) {
    this.mode = 0;
    this.display = display;
  }

// mode 0, from method invoke (its PanelContentLambda kind 14 is lost too)
      case 0: {
        int intValue = changed;
        boolean render = (intValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(render, intValue & 1)) {
          RemoteConfigUiKt.Frame(0.0F, 384,
              IntUtils.composableLambda(-1767212536, new PanelContentLambda(14, display), composerImpl),
              composerImpl, null);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
