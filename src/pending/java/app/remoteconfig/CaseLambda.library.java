// Library code that R8 merged into app.remoteconfig.CaseLambda; the real library runs it itself.
// These lines stand here unchanged under a line naming the library class; CaseLambda keeps the app's cases. Not compiled.

// kind 6, the default arm's body (the arm keeps only its return): material3 TooltipKt.TooltipBox's restart lambda (its only creator is
// app.remoteconfig.TooltipKt.AnimatedTooltip, a decompiled copy of material3 1.5.0 TooltipKt.TooltipBox: the same "tooltip transition"
// label and parameters, javap); PanelModel/PanelConfig/PanelStyle are its PopupPositionProvider, tooltip content and TooltipState
                PanelModel panelModel = (PanelModel) first;
                PanelConfig panelConfig = (PanelConfig) second;
                PanelStyle panelStyle = (PanelStyle) third;
                Modifier modifier4 = (Modifier) fourth;
                Function2 content = (Function2) fifth;

                Composer composer7 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlag7 = ComposeUtils.updateChangedFlags(flags2 | 1);
                PanelUi.Panel(panelModel, panelConfig, panelStyle, modifier4, this.flag, content, composer7, changedFlag7, this.mask);
