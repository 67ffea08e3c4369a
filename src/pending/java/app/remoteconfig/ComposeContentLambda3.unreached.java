// Cases of ComposeContentLambda3 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, its constructor (int, String, FlowLayout), called nowhere
  public ComposeContentLambda3(final int n, final String s, final FlowLayout flowLayout) {
    this.kind = 0;
    this.limit = n;
    this.content = (Object) s;
    this.data = flowLayout;
  }
// kind 0, from method invoke
      case 0: {
        final String title = (String) s;
        final FlowLayout layout = (FlowLayout) data;
        final int flags = (Integer) o3;
        final Composer composer = (Composer) o2;
        // Bit 0 is passed as the change flag; the node renders unless the low bits are exactly
        // 0x10, otherwise composition is skipped.
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 0x1)) {
          final String description = ResourceStrings.get(composer, R.string.onboard_setup_map_preview);
          final Modifier previewModifier = layout.twoPane
              ? PaddingUtils.FILL
              : PaddingUtils.height(PaddingUtils.fillWidth(modifier, 1.0f), layout.compactHeight ? 112.0f : 200.0f);
          // Here limit is passed through as the first argument of the preview.
          OnboardingPreview.render(limit, 0, title, description, composer, previewModifier);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
