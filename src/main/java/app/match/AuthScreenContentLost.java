// AuthScreenContent's cases 1 and 7 (the field icons FieldIcons.leading/trailing), 23 (the info icon with its tint from
// Palette.iconTint) and the default case (ContentWrapper.render around MatchScreenLambdas(18)), moved verbatim: those
// names were lost in the shrink and nothing in the tree draws these pieces. Out of the build.
package app.match;

            case 1: {
                UiComposer composer1 = (UiComposer)obj;
                // Each case returns early through skipRest only when the low two bits of obj1
                // equal 2 and the composer can skip; obj1 = 6 gives 2 and defers to canSkip, while
                // obj1 = 0 always draws.
                if((((Number)obj1).intValue() & 0x3) == 2 && composer1.canSkip()) {
                    composer1.skipRest();
                    return Unit.INSTANCE;
                }
                // Cases 1 and 7 pass the same arguments to IconImage.show and differ only in which
                // FieldIcons getter supplies the image.
                IconImage.show(FieldIcons.leading(), null, null, 0L, composer1, 0x30, 12);
                return Unit.INSTANCE;
            }
            case 7: {
                UiComposer composer7 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer7.canSkip()) {
                    composer7.skipRest();
                    return Unit.INSTANCE;
                }
                IconImage.show(FieldIcons.trailing(), null, null, 0L, composer7, 0x30, 12);
                return Unit.INSTANCE;
            }
            case 23: {
                UiComposer composer23 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer23.canSkip()) {
                    composer23.skipRest();
                    return Unit.INSTANCE;
                }
                // AppUiHelpers.infoIcon is shared by every composition of this case, so the path
                // below is assembled at most once while that field stays set.
                VectorIcon infoIcon = AppUiHelpers.infoIcon;
                // Built on first use, then cached
                if(infoIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidBrush fill = new SolidBrush(ColorConstants.DEFAULT);
                    PathSteps path = new PathSteps(2);
                    // The first two subpaths are a 2 by 2 square spanning x 11 to 13 and y 7 to 9,
                    // and a 2 by 6 bar spanning y 11 to 17; the last two trace an outline of
                    // radius 10 and one of radius 8, both around (12, 12).
                    path.moveTo(11.0F, 7.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.close();
                    path.moveTo(11.0F, 11.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(6.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.close();
                    path.moveTo(12.0F, 2.0F);
                    path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 2.0F);
                    path.close();
                    path.moveTo(12.0F, 20.0F);
                    path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                    path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                    path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                    path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2);
                    infoIcon = builder.build();
                    AppUiHelpers.infoIcon = infoIcon;
                }
                // The tint is read from the Palette under PaletteLocal.CURRENT on each
                // composition, so a palette change reaches the icon while the cached vector stays
                // the same.
                long tint = ((Palette)composer23.read(PaletteLocal.CURRENT)).iconTint;
                IconImage.show(infoIcon, "Information", d_2.f(ModifierCompanion.INSTANCE, 16), tint, composer23, 0x1B0, 0);
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer25 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer25.canSkip()) {
                    composer25.skipRest();
                    return Unit.INSTANCE;
                }
                // The default case handles every case value not listed above, wrapping a
                // composable built from MatchScreenLambdas kind 18 in ContentWrapper.render.
                int padding = 4;
                ContentWrapper.render(a_2.i(ModifierCompanion.INSTANCE, padding).then(d_2.a), ComposableLambdaFactory.create(0x44DE9B30, new MatchScreenLambdas(18), composer25), composer25, 54, 0);
                return Unit.INSTANCE;
            }
