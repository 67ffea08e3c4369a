// Cases of TransitNavComposable2 that no code in the tree creates (their only creators, ThemeKeys.keyOne/keyTwo/keyThree, are read nowhere: ThemeKeys.unreached.java); kept unchanged until a creator is found.
// kind 20, from method invoke
      case 20:
        {
          ColumnScope scope = (ColumnScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          // A null scope throws NullPointerException here, before the composer is consulted.
          scope.getClass();
          // Only bits 0 and 4 matter: the flag is false just when bit 4 is set and bit 0 is clear,
          // so bits 16 gives false while 17 or 0 gives true.
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          // When shouldExecute returns false, the group is skipped instead of emitting the icon.
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            TransitExploreKt2.showInfoIcon(composerImpl, 0);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
// kind 21, from method invoke
      case 21:
        {
          ColumnScope scope = (ColumnScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          scope.getClass();
          // Same test as kind 20; for example bits 18 (16 plus 2) still masks to 16, so
          // shouldUpdate is false.
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            // This case differs from kinds 20 and 22 only in calling showCurrentLabel.
            TransitExploreKt2.showCurrentLabel(composerImpl, 0);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
// kind 22, from method invoke
      case 22:
        {
          ColumnScope scope = (ColumnScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          scope.getClass();
          // Kind 22 repeats kind 20's body, including the check and the showInfoIcon call.
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            TransitExploreKt2.showInfoIcon(composerImpl, 0);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
