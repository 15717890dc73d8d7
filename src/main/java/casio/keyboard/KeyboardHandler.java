package casio.keyboard;

import android.view.View;

import casio.g.a.h.calc.BaseCalculator;
import casio.expression.token.function.Function;
import casio.parser.token.Token;

/**
 * Key actions of a keyboard controller; FullKeyboardFragment calls only a few of them directly.
 */
interface KeyboardHandler {

    void actionA();

    void actionB();

    void actionC();

    void actionD();

    void actionE();

    void actionF();

    void actionG();

    void actionH();

    void actionI();

    void actionJ();

    void actionK();

    boolean checkL();

    void actionM();

    void actionN();

    void actionO();

    boolean checkP();

    void actionQ();

    void actionR();

    void actionS();

    void actionT();

    void actionU();

    void actionV();

    void actionW();

    void actionX();

    void actionY();

    void actionZ();


    void setFunction(Function function);

    void setToken(Token token);

    boolean viewA(View aView);

    boolean addListeners(BaseCalculator.Listener... listeners);

    void actionAA();

    boolean checkAB();

    void actionAC();

    void actionAD();

    boolean checkAE();

    boolean checkAF();

    boolean checkAG();

    boolean checkAH();

    boolean isFullScreen();

    /**
     * FullKeyboardFragment leaves undo and redo as no-ops.
     */
    void onUndo();

    void onRedo();

    /**
     * FullKeyboardFragment forwards these to the calculator view's controller and then vibrates.
     */
    void onCopy();

    void onPaste();

    void onCut();

    void onSelectAll();

    boolean checkAR();

    boolean checkAS();

    boolean checkAT();

    boolean checkAU();

    void actionAV();

    void actionAW();

    void actionAX();

    void actionAY();

    void actionAZ();

    void actionAa();

    void actionAb();

    void actionAc();

    boolean checkAd();

    boolean checkAe();

    boolean checkAf();

    boolean checkAg();

    boolean checkAh();

    boolean checkAi();

    boolean checkAj();

    void actionAk();

    void actionAl();

    boolean checkAn();

    boolean checkAo();

    boolean checkAp();

    void actionAq();

    boolean checkAr();

    void actionAs();

    /**
     * Gets every click FullKeyboardFragment.onClick does not handle itself; exceptions thrown here
     * are ignored there.
     */
    boolean viewB(View view);

    void actionBA();

    void actionBB();

    void actionBC();

    void actionBD();

    void actionBE();

    void actionBF();

    void actionBG();

    void actionBH();

    void actionBI();

    void actionBJ();

    boolean checkBK();

    boolean checkBL();

    boolean checkBM();

    boolean checkBN();

    boolean checkBO();

    boolean checkBP();

    boolean checkBQ();

    void actionBR();

    boolean checkBS();

    void actionBa();

    void actionBb();

    boolean checkBc();

    void actionBd();

    void actionBe();

    void actionBf();

    void actionBg();

    boolean checkBh();

    boolean checkBi();

    void actionBj();

    void actionBk();

    void actionBl();

    void actionBm();

    void actionBn();

    void actionBo();

    boolean checkBp();

    boolean checkBq();

    void actionBr();

    boolean checkBs();

    boolean checkBt();

    void actionBu();

    void actionBv();

    void actionBw();

    boolean checkBx();

    boolean checkBy();

    boolean checkBz();

    boolean viewC(View view);

    void actionD2();

    boolean viewD(View view);

    boolean checkE2();

    /**
     * FullKeyboardFragment passes the btn_four view here on switching to MATRIX.
     */
    boolean viewE(View view);

    void actionF2();

    /**
     * FullKeyboardFragment passes the btn_five view here on switching to VECTOR.
     */
    boolean viewF(View view);

    void actionG2();

    boolean viewG(View view);

    void actionH2();

    boolean viewH(View view);

    boolean checkI2();

    boolean viewI(View view);

    boolean checkJ2();

    boolean viewJ(View view);

    boolean checkK2();

    /**
     * FullKeyboardFragment passes the btn_one view here on switching to STAT.
     */
    boolean viewK(View view);

    boolean checkL2();

    boolean viewL(View view);

    void actionM2();

    void actionN2();

    void actionO2();

    boolean checkP2();

    void actionQ2();

    void actionR2();

    void actionS2();

    void actionT2();

    void actionU2();

    void actionV2();

    void actionW2();

    void actionX2();

    void actionY2();

    void actionZ2();
}
