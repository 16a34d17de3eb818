package BrivoLor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The main window: the PF key panel and a status line. It holds the key tables and lists that the
 * panels share, and reads the typed keys.
 */
public class PrankConfigMain extends JFrame {
	public PrankSystem system=new PrankSystem();
	// set-1 make code -> the key's AT-101 position code, negative for a code that can't be defined
	public byte[] g_scan2poscode=new byte[128];
	// position code -> key name
	public String[] g_poscodename=new String[128];
	public KbdNanposKey[] g_nankeylst=null;
	public KbdVirtualKey[] g_virkeylst=null;
	public KbdPFKey[] g_pfkey=new KbdPFKey[16];
	public KbdPFKey g_activePFKey=null;
	public PFKeyTestDlg g_pfkeytestdlg=null;

	protected JTextField statusline=new JTextField();

	public PrankConfigMain() {
		super("PF Key Configuration");
		initKeyTables();
		// the POS keys in KbdKeyListener's order, with the codes that it stores for them
		int[] poscodes={14,29,59,63,66,71,72,73,74,77,78,82,87,88,94,109,111,127};
		g_nankeylst=new KbdNanposKey[poscodes.length];
		for(int i=0;i<poscodes.length;i++)
			g_nankeylst[i]=new KbdNanposKey(this,null,poscodes[i]," POS Key "+(i+1)+" ","POS Key "+(i+1));
		g_virkeylst=new KbdVirtualKey[12];
		for(int i=0;i<g_virkeylst.length;i++)
			g_virkeylst[i]=new KbdVirtualKey(this,null,112+i,g_poscodename[112+i],"Function key F"+(i+1));
		for(int i=0;i<g_pfkey.length;i++)
			g_pfkey[i]=new KbdPFKey(this,i+1);

		JMenuBar menubar=new JMenuBar();
		JMenu menu=new JMenu("Test");
		menu.add("PF Key Test").addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				openPFKeyTest();
			}
		});
		menubar.add(menu);
		setJMenuBar(menubar);

		addKeyListener(new PrankKeyListener(this));
		statusline.setEditable(false);
		statusline.setFocusable(false);
		getContentPane().add(new PFKeyConfig(this,g_pfkey.length),BorderLayout.CENTER);
		getContentPane().add(statusline,BorderLayout.SOUTH);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		pack();
		setVisible(true);
	}

	// Sets consecutive set-1 make codes from scan to consecutive positions from pos.
	private void setKeys(int scan,int pos,String... names) {
		for(int i=0;i<names.length;i++) {
			g_scan2poscode[scan+i]=(byte)(pos+i);
			g_poscodename[pos+i]=names[i];
		}
	}

	private void initKeyTables() {
		java.util.Arrays.fill(g_scan2poscode,(byte)-1);
		setKeys(0x01,110,"Esc");
		setKeys(0x02,2,"1","2","3","4","5","6","7","8","9","0","-","=");
		setKeys(0x0E,15,"Backspace","Tab","Q","W","E","R","T","Y","U","I","O","P","[","]");
		setKeys(0x1C,43,"Enter");
		setKeys(0x1D,58,"Ctrl");
		setKeys(0x1E,31,"A","S","D","F","G","H","J","K","L",";","'");
		setKeys(0x29,1,"`");
		setKeys(0x2A,44,"Shift");
		setKeys(0x2B,42,"\\");
		setKeys(0x2C,46,"Z","X","C","V","B","N","M",",",".","/");
		setKeys(0x36,57,"Shift");
		setKeys(0x37,100,"Num *");
		setKeys(0x38,60,"Alt","Space");
		setKeys(0x3A,30,"Caps Lock");
		setKeys(0x3B,112,"F1","F2","F3","F4","F5","F6","F7","F8","F9","F10");
		setKeys(0x45,90,"Num Lock");
		setKeys(0x46,125,"Scroll Lock");
		setKeys(0x47,91,"Num 7");
		setKeys(0x48,96,"Num 8");
		setKeys(0x49,101,"Num 9");
		setKeys(0x4A,105,"Num -");
		setKeys(0x4B,92,"Num 4");
		setKeys(0x4C,97,"Num 5");
		setKeys(0x4D,102,"Num 6");
		setKeys(0x4E,106,"Num +");
		setKeys(0x4F,93,"Num 1");
		setKeys(0x50,98,"Num 2");
		setKeys(0x51,103,"Num 3");
		setKeys(0x52,99,"Num 0");
		setKeys(0x53,104,"Num .");
		setKeys(0x57,122,"F11","F12");
	}

	// Opens the PF key test panel, or brings the open one to the front.
	protected void openPFKeyTest() {
		if( g_pfkeytestdlg!=null ) {
			g_pfkeytestdlg.setVisible(true);
			return;
		}
		g_pfkeytestdlg=new PFKeyTestDlg(this);
		g_pfkeytestdlg.mainjta.addKeyListener(new PFTestKeyListener(this));
	}

	public void printStatusMsg(Color color,String msg) {
		statusline.setForeground(color);
		statusline.setText(msg);
	}

	public void printStatusMsg(String msg) {
		printStatusMsg(Color.black,msg);
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new PrankConfigMain();
			}
		});
	}
}
