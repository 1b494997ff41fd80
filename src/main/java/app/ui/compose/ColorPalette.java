package app.ui.compose;

import p1.m0_2;

/**
 * Colors are built once at class load. Only eight results are stored in fields, and every other
 * call's result is discarded.
 */
public abstract class ColorPalette {
    /**
     * Each static final below must be assigned exactly once in the static block, or the class does
     * not compile.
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
        // The literals are longs because they exceed Integer.MAX_VALUE. For example, 4294178038 is
        // greater than 2147483647, so it would not fit in an int.
        m0_2.d(4294178038L);
        m0_2.d(4293257195L);
        m0_2.d(4291941851L);
        m0_2.d(4290759409L);
        m0_2.d(4288585893L);
        m0_2.d(4285231744L);
        m0_2.d(4283127139L);
        m0_2.d(4281811281L);
        m0_2.d(4280232247L);
        // Values may repeat. 4279179050 appears here and again as the last call, and each call is
        // independent of the others.
        m0_2.d(4279179050L);
        m0_2.d(4294832882L);
        m0_2.d(4294891479L);
        m0_2.d(4294882227L);
        m0_2.d(4294747557L);
        // primary, primaryVariant and secondary are the fifth, sixth and seventh calls of the
        // second run.
        primary = m0_2.d(4294472049L);
        primaryVariant = m0_2.d(4293870660L);
        secondary = m0_2.d(4292617766L);
        m0_2.d(4290321436L);
        m0_2.d(4288224027L);
        m0_2.d(4286520605L);
        m0_2.d(4293916415L);
        m0_2.d(4292602622L);
        m0_2.d(4290763774L);
        m0_2.d(4287874557L);
        // surface is the fifth call of its run.
        surface = m0_2.d(4284524026L);
        m0_2.d(4282090230L);
        m0_2.d(4280640491L);
        m0_2.d(4280110808L);
        m0_2.d(4280172719L);
        m0_2.d(4280171146L);
        m0_2.d(4293983732L);
        m0_2.d(4292672743L);
        m0_2.d(4290508752L);
        m0_2.d(4287033260L);
        // background is the fifth call of its run, and onSurface is the seventh.
        background = m0_2.d(4283096704L);
        m0_2.d(4280468830L);
        onSurface = m0_2.d(4279673674L);
        m0_2.d(4279599165L);
        m0_2.d(4279657780L);
        m0_2.d(4279522093L);
        m0_2.d(4294900968L);
        m0_2.d(4294900163L);
        m0_2.d(4294897802L);
        m0_2.d(4294828103L);
        // error is the fifth call of its run, and outline is the tenth.
        error = m0_2.d(4294626325L);
        m0_2.d(4293571336L);
        m0_2.d(4291463684L);
        m0_2.d(4288766471L);
        m0_2.d(4286926094L);
        outline = m0_2.d(4285611794L);
        m0_2.d(4294637055L);
        m0_2.d(4294174975L);
        m0_2.d(4293514751L);
        m0_2.d(4292392190L);
        m0_2.d(4290807036L);
        m0_2.d(4289222135L);
        m0_2.d(4287837162L);
        m0_2.d(4286456526L);
        m0_2.d(4285211048L);
        m0_2.d(4283964551L);
        m0_2.d(4294965229L);
        m0_2.d(4294962645L);
        m0_2.d(4294891434L);
        m0_2.d(4294818420L);
        m0_2.d(4294677052L);
        m0_2.d(4294538006L);
        m0_2.d(4293548044L);
        m0_2.d(4290920716L);
        m0_2.d(4288295954L);
        m0_2.d(4286328082L);
        m0_2.d(4293721855L);
        m0_2.d(4291820286L);
        m0_2.d(4289065980L);
        m0_2.d(4284999929L);
        m0_2.d(4280472558L);
        m0_2.d(4278630100L);
        m0_2.d(4278751666L);
        m0_2.d(4279137424L);
        m0_2.d(4279590517L);
        m0_2.d(4279651939L);
        m0_2.d(4294832888L);
        m0_2.d(4294764531L);
        m0_2.d(4294692840L);
        m0_2.d(4294551764L);
        m0_2.d(4294210230L);
        m0_2.d(4293675161L);
        m0_2.d(4292552567L);
        m0_2.d(4290648157L);
        m0_2.d(4288485197L);
        m0_2.d(4286781507L);
        m0_2.d(4293849855L);
        m0_2.d(4292929535L);
        m0_2.d(4291285758L);
        m0_2.d(4289049852L);
        m0_2.d(4286680312L);
        m0_2.d(4284704497L);
        m0_2.d(4283385573L);
        m0_2.d(4282595530L);
        m0_2.d(4281807011L);
        m0_2.d(4281413249L);
        m0_2.d(4293983738L);
        m0_2.d(4291623921L);
        m0_2.d(4288280292L);
        m0_2.d(4284410580L);
        m0_2.d(4281193663L);
        m0_2.d(4279548070L);
        m0_2.d(4279080072L);
        m0_2.d(4279203438L);
        m0_2.d(4279328345L);
        m0_2.d(4279455306L);
        m0_2.d(4294442727L);
        m0_2.d(4293721291L);
        m0_2.d(4292475293L);
        m0_2.d(4290703972L);
        m0_2.d(4288931381L);
        m0_2.d(4286893078L);
        m0_2.d(4284850957L);
        m0_2.d(4283268111L);
        m0_2.d(4282343954L);
        m0_2.d(4281750292L);
        m0_2.d(4294966251L);
        m0_2.d(4294898631L);
        m0_2.d(4294829706L);
        m0_2.d(4294759245L);
        m0_2.d(4294688548L);
        m0_2.d(4294286859L);
        m0_2.d(4292441862L);
        m0_2.d(4290007817L);
        m0_2.d(4287774734L);
        m0_2.d(4286067983L);
        m0_2.d(4293721589L);
        m0_2.d(4291951333L);
        m0_2.d(4289197008L);
        m0_2.d(4285458359L);
        m0_2.d(4281652121L);
        m0_2.d(4279286145L);
        m0_2.d(4278556265L);
        m0_2.d(4278483031L);
        m0_2.d(4278607686L);
        m0_2.d(4278603323L);
        m0_2.d(4293982719L);
        m0_2.d(4292932350L);
        m0_2.d(4290438909L);
        m0_2.d(4286436348L);
        m0_2.d(4281908728L);
        m0_2.d(4279150057L);
        m0_2.d(4278355143L);
        m0_2.d(4278413729L);
        m0_2.d(4278671749L);
        m0_2.d(4278995566L);
        m0_2.d(4294308863L);
        m0_2.d(4293782014L);
        m0_2.d(4292728574L);
        m0_2.d(4291081725L);
        m0_2.d(4289170426L);
        m0_2.d(4287323382L);
        m0_2.d(4286331629L);
        m0_2.d(4285343961L);
        m0_2.d(4284162486L);
        m0_2.d(4283178389L);
        m0_2.d(4294833407L);
        m0_2.d(4294633727L);
        m0_2.d(4294299902L);
        m0_2.d(4293962748L);
        m0_2.d(4293425657L);
        m0_2.d(4292429551L);
        m0_2.d(4290782931L);
        m0_2.d(4288814255L);
        m0_2.d(4286978447L);
        m0_2.d(4285536885L);
        m0_2.d(4294963698L);
        m0_2.d(4294960358L);
        m0_2.d(4294888915L);
        m0_2.d(4294812847L);
        m0_2.d(4294668677L);
        m0_2.d(4294197086L);
        m0_2.d(4292943176L);
        m0_2.d(4290646588L);
        m0_2.d(4288614969L);
        m0_2.d(4287107895L);
        m0_2.d(4294638329L);
        m0_2.d(4294309364L);
        m0_2.d(4293387748L);
        m0_2.d(4292269009L);
        m0_2.d(4289241758L);
        m0_2.d(4286083436L);
        m0_2.d(4283913038L);
        m0_2.d(4282662972L);
        m0_2.d(4280886564L);
        m0_2.d(4280031511L);
        // This repeats the value of the call ten lines later, so the two are separate calls with
        // equal input.
        m0_2.d(4294638330L);
        m0_2.d(4294309365L);
        m0_2.d(4293256677L);
        m0_2.d(4292138196L);
        m0_2.d(4288914339L);
        m0_2.d(4285756275L);
        m0_2.d(4283585106L);
        m0_2.d(4282400832L);
        m0_2.d(4280690214L);
        m0_2.d(4279703319L);
        m0_2.d(4294638330L);
        m0_2.d(4294243573L);
        m0_2.d(4293190887L);
        m0_2.d(4292138200L);
        m0_2.d(4288782762L);
        m0_2.d(4285624698L);
        m0_2.d(4283585115L);
        m0_2.d(4282335046L);
        m0_2.d(4280756010L);
        m0_2.d(4279769115L);
        m0_2.d(4294507260L);
        m0_2.d(4294047225L);
        m0_2.d(4293060848L);
        m0_2.d(4291548641L);
        m0_2.d(4287931320L);
        m0_2.d(4284773515L);
        m0_2.d(4282865001L);
        m0_2.d(4281549141L);
        m0_2.d(4280166715L);
        m0_2.d(4279179050L);
    }

}
