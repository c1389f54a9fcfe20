/*
 * Builds twenty-one ComposableBlock constants once, when the class is initialized, each pairing a
 * fixed integer with one shared ActionLambda instance and the flag false. Every ActionLambda
 * instance is used by exactly one field, but the letters do not follow handler order. keyA takes
 * handler zero, keyB to keyI take handlers eleven and fourteen to twenty, keyJ to keyS take one to
 * ten, and keyT and keyU take twelve and thirteen.
 */
package app.ui;

import app.compose.ComposableBlock;

/**
 * Holds only static members and is declared abstract, so it cannot be instantiated directly;
 * callers reach the fields through the class name.
 */
public abstract class ComposableLambdas {
    /**
     * Each field is final and assigned exactly once in the static block below. The first read of
     * any of them runs that block, which builds all twenty-one together.
     */
    public static final ComposableBlock keyA;
    public static final ComposableBlock keyB;
    public static final ComposableBlock keyC;
    public static final ComposableBlock keyD;
    public static final ComposableBlock keyE;
    public static final ComposableBlock keyF;
    public static final ComposableBlock keyG;
    public static final ComposableBlock keyH;
    public static final ComposableBlock keyI;
    public static final ComposableBlock keyJ;
    public static final ComposableBlock keyK;
    public static final ComposableBlock keyL;
    public static final ComposableBlock keyM;
    public static final ComposableBlock keyN;
    public static final ComposableBlock keyO;
    public static final ComposableBlock keyP;
    public static final ComposableBlock keyQ;
    public static final ComposableBlock keyR;
    public static final ComposableBlock keyS;
    public static final ComposableBlock keyT;
    public static final ComposableBlock keyU;

    static {
        // One local pair is reused for every assignment, so each field must be set right after its
        // block is built. Moving a field assignment below the next constructor call would store
        // the wrong block.
        ActionLambda object = ActionLambda.handlerZero;
        // The integer literal is passed to ComposableBlock together with its handler. All
        // twenty-one literals differ, and each stays paired with the same handler.
        ComposableBlock composableBlock = new ComposableBlock(-730025312, object, false);
        keyA = composableBlock;
        object = ActionLambda.handlerEleven;
        composableBlock = new ComposableBlock(-723159572, object, false);
        keyB = composableBlock;
        object = ActionLambda.handlerFourteen;
        composableBlock = new ComposableBlock(-293362363, object, false);
        keyC = composableBlock;
        object = ActionLambda.handlerFifteen;
        composableBlock = new ComposableBlock(-1349898698, object, false);
        keyD = composableBlock;
        object = ActionLambda.handlerSixteen;
        composableBlock = new ComposableBlock(-825818357, object, false);
        keyE = composableBlock;
        object = ActionLambda.handlerSeventeen;
        composableBlock = new ComposableBlock(-2060299613, object, false);
        keyF = composableBlock;
        object = ActionLambda.handlerEighteen;
        composableBlock = new ComposableBlock(-579787270, object, false);
        keyG = composableBlock;
        object = ActionLambda.handlerNineteen;
        composableBlock = new ComposableBlock(-1152678371, object, false);
        keyH = composableBlock;
        object = ActionLambda.handlerTwenty;
        composableBlock = new ComposableBlock(437801500, object, false);
        keyI = composableBlock;
        // From here, handlers one to ten go in index order to keyJ through keyS; handler eleven
        // was already taken by keyB above.
        object = ActionLambda.handlerOne;
        composableBlock = new ComposableBlock(832198251, object, false);
        keyJ = composableBlock;
        object = ActionLambda.handlerTwo;
        composableBlock = new ComposableBlock(-365854727, object, false);
        keyK = composableBlock;
        object = ActionLambda.handlerThree;
        composableBlock = new ComposableBlock(-1770661247, object, false);
        keyL = composableBlock;
        object = ActionLambda.handlerFour;
        composableBlock = new ComposableBlock(-459678299, object, false);
        keyM = composableBlock;
        object = ActionLambda.handlerFive;
        composableBlock = new ComposableBlock(600066630, object, false);
        keyN = composableBlock;
        object = ActionLambda.handlerSix;
        composableBlock = new ComposableBlock(821648727, object, false);
        keyO = composableBlock;
        object = ActionLambda.handlerSeven;
        composableBlock = new ComposableBlock(925114308, object, false);
        keyP = composableBlock;
        object = ActionLambda.handlerEight;
        composableBlock = new ComposableBlock(-1681200950, object, false);
        keyQ = composableBlock;
        object = ActionLambda.handlerNine;
        composableBlock = new ComposableBlock(825618769, object, false);
        keyR = composableBlock;
        object = ActionLambda.handlerTen;
        composableBlock = new ComposableBlock(-1835239618, object, false);
        keyS = composableBlock;
        // The last two fields take the handlers skipped so far, twelve and thirteen, so after this
        // line every ActionLambda instance has one wrapper.
        object = ActionLambda.handlerTwelve;
        composableBlock = new ComposableBlock(-1113153135, object, false);
        keyT = composableBlock;
        object = ActionLambda.handlerThirteen;
        composableBlock = new ComposableBlock(282493163, object, false);
        keyU = composableBlock;
    }
}
