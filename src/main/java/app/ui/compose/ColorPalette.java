/*
 * Builds a fixed set of Compose colors once, when the class is first initialized, by calling
 * ColorKt.Color on a long literal for each. Eight of the results are stored in public static final
 * long fields that the rest of the program reads by name. Every other call runs and its result is
 * dropped. The fields are assigned in a static block and are not compile-time constants, so the
 * first read of any of them triggers the whole block, and the JVM finishes it before that read
 * returns. Callers share no other state and need no call order.
 */
package app.ui.compose;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Declared abstract and holding nothing but static fields, so it is used only through the class
 * name; each long is the packed color value that ColorKt.Color returns.
 */
public abstract class ColorPalette {
    /**
     * The eight fields are blank finals, so Java requires the static block to assign each exactly
     * once; deleting or repeating one of those assignments stops the class from compiling.
     */
    public static final long primary;
    public static final long primaryVariant;
    public static final long secondary;
    public static final long surface;
    public static final long background;
    public static final long onSurface;
    public static final long error;
    public static final long outline;

    // Only some of the created colors are kept
    static {
        // Every call here executes at class initialization whether or not its result is kept, so
        // removing a call whose result is dropped leaves all eight fields unchanged.
        ColorKt.Color(4294178038L);
        ColorKt.Color(4293257195L);
        ColorKt.Color(4291941851L);
        ColorKt.Color(4290759409L);
        ColorKt.Color(4288585893L);
        ColorKt.Color(4285231744L);
        ColorKt.Color(4283127139L);
        ColorKt.Color(4281811281L);
        ColorKt.Color(4280232247L);
        ColorKt.Color(4279179050L);
        ColorKt.Color(4294832882L);
        ColorKt.Color(4294891479L);
        ColorKt.Color(4294882227L);
        ColorKt.Color(4294747557L);
        // primary, primaryVariant and secondary come from three consecutive calls. Each is tied to
        // its own literal rather than to its position, so calls added or removed around them do
        // not shift their values.
        primary = ColorKt.Color(4294472049L);
        primaryVariant = ColorKt.Color(4293870660L);
        secondary = ColorKt.Color(4292617766L);
        ColorKt.Color(4290321436L);
        ColorKt.Color(4288224027L);
        ColorKt.Color(4286520605L);
        ColorKt.Color(4293916415L);
        ColorKt.Color(4292602622L);
        ColorKt.Color(4290763774L);
        ColorKt.Color(4287874557L);
        // surface is the only value kept from this stretch of calls; the calls before and after it
        // are discarded.
        surface = ColorKt.Color(4284524026L);
        ColorKt.Color(4282090230L);
        ColorKt.Color(4280640491L);
        ColorKt.Color(4280110808L);
        ColorKt.Color(4280172719L);
        ColorKt.Color(4280171146L);
        ColorKt.Color(4293983732L);
        ColorKt.Color(4292672743L);
        ColorKt.Color(4290508752L);
        ColorKt.Color(4287033260L);
        // background and onSurface sit one discarded call apart; editing that call between them
        // affects neither field.
        background = ColorKt.Color(4283096704L);
        ColorKt.Color(4280468830L);
        // onSurface is read from this call alone, and neither it nor background depends on the
        // other, so their relative order carries no meaning.
        onSurface = ColorKt.Color(4279673674L);
        ColorKt.Color(4279599165L);
        ColorKt.Color(4279657780L);
        ColorKt.Color(4279522093L);
        ColorKt.Color(4294900968L);
        ColorKt.Color(4294900163L);
        ColorKt.Color(4294897802L);
        ColorKt.Color(4294828103L);
        // If ColorKt.Color threw here or anywhere in the block, class initialization would fail
        // with ExceptionInInitializerError. Later uses of the class would then throw
        // NoClassDefFoundError, so no field could be read.
        error = ColorKt.Color(4294626325L);
        ColorKt.Color(4293571336L);
        ColorKt.Color(4291463684L);
        ColorKt.Color(4288766471L);
        ColorKt.Color(4286926094L);
        // outline is the last field assigned; none of the results of the calls after it are stored
        // anywhere.
        outline = ColorKt.Color(4285611794L);
        ColorKt.Color(4294637055L);
        ColorKt.Color(4294174975L);
        ColorKt.Color(4293514751L);
        ColorKt.Color(4292392190L);
        ColorKt.Color(4290807036L);
        ColorKt.Color(4289222135L);
        ColorKt.Color(4287837162L);
        ColorKt.Color(4286456526L);
        ColorKt.Color(4285211048L);
        ColorKt.Color(4283964551L);
        ColorKt.Color(4294965229L);
        ColorKt.Color(4294962645L);
        ColorKt.Color(4294891434L);
        ColorKt.Color(4294818420L);
        ColorKt.Color(4294677052L);
        ColorKt.Color(4294538006L);
        ColorKt.Color(4293548044L);
        ColorKt.Color(4290920716L);
        ColorKt.Color(4288295954L);
        ColorKt.Color(4286328082L);
        ColorKt.Color(4293721855L);
        ColorKt.Color(4291820286L);
        ColorKt.Color(4289065980L);
        ColorKt.Color(4284999929L);
        ColorKt.Color(4280472558L);
        ColorKt.Color(4278630100L);
        ColorKt.Color(4278751666L);
        ColorKt.Color(4279137424L);
        ColorKt.Color(4279590517L);
        ColorKt.Color(4279651939L);
        ColorKt.Color(4294832888L);
        ColorKt.Color(4294764531L);
        ColorKt.Color(4294692840L);
        ColorKt.Color(4294551764L);
        ColorKt.Color(4294210230L);
        ColorKt.Color(4293675161L);
        ColorKt.Color(4292552567L);
        ColorKt.Color(4290648157L);
        ColorKt.Color(4288485197L);
        ColorKt.Color(4286781507L);
        ColorKt.Color(4293849855L);
        ColorKt.Color(4292929535L);
        ColorKt.Color(4291285758L);
        ColorKt.Color(4289049852L);
        ColorKt.Color(4286680312L);
        ColorKt.Color(4284704497L);
        ColorKt.Color(4283385573L);
        ColorKt.Color(4282595530L);
        ColorKt.Color(4281807011L);
        ColorKt.Color(4281413249L);
        ColorKt.Color(4293983738L);
        ColorKt.Color(4291623921L);
        ColorKt.Color(4288280292L);
        ColorKt.Color(4284410580L);
        ColorKt.Color(4281193663L);
        ColorKt.Color(4279548070L);
        ColorKt.Color(4279080072L);
        ColorKt.Color(4279203438L);
        ColorKt.Color(4279328345L);
        ColorKt.Color(4279455306L);
        ColorKt.Color(4294442727L);
        ColorKt.Color(4293721291L);
        ColorKt.Color(4292475293L);
        ColorKt.Color(4290703972L);
        ColorKt.Color(4288931381L);
        ColorKt.Color(4286893078L);
        ColorKt.Color(4284850957L);
        ColorKt.Color(4283268111L);
        ColorKt.Color(4282343954L);
        ColorKt.Color(4281750292L);
        ColorKt.Color(4294966251L);
        ColorKt.Color(4294898631L);
        ColorKt.Color(4294829706L);
        ColorKt.Color(4294759245L);
        ColorKt.Color(4294688548L);
        ColorKt.Color(4294286859L);
        ColorKt.Color(4292441862L);
        ColorKt.Color(4290007817L);
        ColorKt.Color(4287774734L);
        ColorKt.Color(4286067983L);
        ColorKt.Color(4293721589L);
        ColorKt.Color(4291951333L);
        ColorKt.Color(4289197008L);
        ColorKt.Color(4285458359L);
        ColorKt.Color(4281652121L);
        ColorKt.Color(4279286145L);
        ColorKt.Color(4278556265L);
        ColorKt.Color(4278483031L);
        ColorKt.Color(4278607686L);
        ColorKt.Color(4278603323L);
        ColorKt.Color(4293982719L);
        ColorKt.Color(4292932350L);
        ColorKt.Color(4290438909L);
        ColorKt.Color(4286436348L);
        ColorKt.Color(4281908728L);
        ColorKt.Color(4279150057L);
        ColorKt.Color(4278355143L);
        ColorKt.Color(4278413729L);
        ColorKt.Color(4278671749L);
        ColorKt.Color(4278995566L);
        ColorKt.Color(4294308863L);
        ColorKt.Color(4293782014L);
        ColorKt.Color(4292728574L);
        ColorKt.Color(4291081725L);
        ColorKt.Color(4289170426L);
        ColorKt.Color(4287323382L);
        ColorKt.Color(4286331629L);
        ColorKt.Color(4285343961L);
        ColorKt.Color(4284162486L);
        ColorKt.Color(4283178389L);
        ColorKt.Color(4294833407L);
        ColorKt.Color(4294633727L);
        ColorKt.Color(4294299902L);
        ColorKt.Color(4293962748L);
        ColorKt.Color(4293425657L);
        ColorKt.Color(4292429551L);
        ColorKt.Color(4290782931L);
        ColorKt.Color(4288814255L);
        ColorKt.Color(4286978447L);
        ColorKt.Color(4285536885L);
        ColorKt.Color(4294963698L);
        ColorKt.Color(4294960358L);
        ColorKt.Color(4294888915L);
        ColorKt.Color(4294812847L);
        ColorKt.Color(4294668677L);
        ColorKt.Color(4294197086L);
        ColorKt.Color(4292943176L);
        ColorKt.Color(4290646588L);
        ColorKt.Color(4288614969L);
        ColorKt.Color(4287107895L);
        ColorKt.Color(4294638329L);
        ColorKt.Color(4294309364L);
        ColorKt.Color(4293387748L);
        ColorKt.Color(4292269009L);
        ColorKt.Color(4289241758L);
        ColorKt.Color(4286083436L);
        ColorKt.Color(4283913038L);
        ColorKt.Color(4282662972L);
        ColorKt.Color(4280886564L);
        ColorKt.Color(4280031511L);
        ColorKt.Color(4294638330L);
        ColorKt.Color(4294309365L);
        ColorKt.Color(4293256677L);
        ColorKt.Color(4292138196L);
        ColorKt.Color(4288914339L);
        ColorKt.Color(4285756275L);
        ColorKt.Color(4283585106L);
        ColorKt.Color(4282400832L);
        ColorKt.Color(4280690214L);
        ColorKt.Color(4279703319L);
        // This literal was already passed ten calls earlier; both results are discarded, so the
        // repetition affects no field.
        ColorKt.Color(4294638330L);
        ColorKt.Color(4294243573L);
        ColorKt.Color(4293190887L);
        ColorKt.Color(4292138200L);
        ColorKt.Color(4288782762L);
        ColorKt.Color(4285624698L);
        ColorKt.Color(4283585115L);
        ColorKt.Color(4282335046L);
        ColorKt.Color(4280756010L);
        ColorKt.Color(4279769115L);
        ColorKt.Color(4294507260L);
        ColorKt.Color(4294047225L);
        ColorKt.Color(4293060848L);
        ColorKt.Color(4291548641L);
        ColorKt.Color(4287931320L);
        ColorKt.Color(4284773515L);
        ColorKt.Color(4282865001L);
        ColorKt.Color(4281549141L);
        ColorKt.Color(4280166715L);
        // The last call passes the same literal as a call near the top of the block; neither
        // result is kept.
        ColorKt.Color(4279179050L);
    }

}
