/*
 * Probes thirteen fixed host and port pairs over TCP once at startup, then shows each result in a
 * fixed-layout Swing window and writes the same results to a text log. The parallel arrays built
 * in initialize are all indexed by the same service number 0 to 12, so entry i of the service,
 * host, port and result arrays describe one probe. All probes finish before any window component
 * exists, and each status row is derived from the stored result text. The log gets a header, then
 * one line per service in index order, and is closed only after the last row is built.
 */
import java.awt.Color;
import java.awt.EventQueue;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Holds the single window. Everything is built in the constructor, so creating an instance
 * performs the whole network test before the caller can show it.
 */
public class TestPortas {

	/**
	 * Assigned once inside initialize; main reads it only after the constructor returns, so it is
	 * never null when made visible.
	 */
	private JFrame frame;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Runs construction on the Swing event thread, so the probes below also run there and the
		// window appears only after every connect attempt has returned.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				// Any exception from construction, such as a log file that cannot be created,
				// lands in this catch, so the stack trace is printed and no window is shown.
				try {
					TestPortas window = new TestPortas();
					window.frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 * @throws UnsupportedEncodingException 
	 * @throws FileNotFoundException 
	 */
	public TestPortas() throws FileNotFoundException, UnsupportedEncodingException {
		// Declares the checked exceptions thrown by the PrintWriter constructor used in
		// initialize; they pass straight through to the caller.
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 * @throws UnsupportedEncodingException 
	 * @throws FileNotFoundException 
	 */
	private void initialize() throws FileNotFoundException, UnsupportedEncodingException {
		// Thirteen slots per array, one per service; the loop bound of 12 and the fixed row
		// positions below rely on this size.
		String[] servers = new String[13];
		String[] servico = new String[13];
		int[] portas = new int[13];
		String[] resposta = new String[13];
		Socket[] soc = new Socket[13];
		// Marker for a successful probe: the text that String.valueOf produces for a true boolean,
		// which is what each result slot receives when its connect succeeds.
		String res = "true";
		
		// Display names, reused both as the left-column labels and as the prefix of each log line.
		servico[0] = "Broadcast Internet (Conexão)";
		servico[1] = "Broadcast Dedicado (Conexão)";
		servico[2] = "Consenso de Ações";
		servico[3] = "Broadcast Ao Vivo";
		servico[4] = "Mensagens Administrativas";
		servico[5] = "AE OMS Webservice";
		servico[6] = "AE OMS Front";
		servico[7] = "Broadcast Chat";
		servico[8] = "Proxy Internet (Menu Lazer, TTR, Ibope e BCTV)";
		servico[9] = "Proxy Broadcast (Menu Lazer, TTR, Ibope e BCTV)";
		servico[10] = "Proxy de Conteúdo (Gráficos e Notícias)";
		servico[11] = "Liberação Range e Portas AE - SP";
		servico[12] = "Liberação Range e Portas AE - DR/ALOG";
		
		// Host for each service index. Some hosts repeat with different ports, such as indices 4
		// to 6, so one host can pass one check and fail another.
		servers[0] = "svc-a.example";
		servers[1] = "svc-b.example";
		servers[2] = "svc-c.example";
		servers[3] = "svc-d.example";
		servers[4] = "svc-e.example";
		servers[5] = "svc-e.example";
		servers[6] = "svc-e.example";
		servers[7] = "svc-f.example";
		servers[8] = "svc-g.example";
		servers[9] = "svc-g.example";
		servers[10] = "svc-h.example";
		servers[11] = "svc-i.example";
		servers[12] = "svc-j.example";
		
		// Port for each service index. Indices 8 and 9 share both host and port, so the same
		// endpoint is probed twice and reported as two rows.
		portas[0] = 44718;
		portas[1] = 44718;
		portas[2] = 44780;
		portas[3] = 44780;
		portas[4] = 44780;
		portas[5] = 44743;
		portas[6] = 44789;
		portas[7] = 44761;
		portas[8] = 44780;
		portas[9] = 44780;
		portas[10] = 8080;
		portas[11] = 44800;
		portas[12] = 44800;
		
		// Loaded from the classpath root; getResource returns null when the image is absent from
		// the packaged resources.
		ImageIcon imagem = new ImageIcon(getClass().getResource("/imagens/logo_broad3.jpg"));
		
		frame = new JFrame();
		frame.setTitle("Teste de Funcionamento de Portas Broadcast+");
		frame.setIconImage(imagem.getImage());
		// Fixed 439 by 449 window with resizing turned off, because every component below is
		// placed at absolute pixel coordinates that assume this size.
		frame.setBounds(100, 100, 439, 449);
		frame.setResizable(false);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setBackground(Color.BLACK);
		// With no layout manager, each component's setBounds call decides its place, and later
		// calls cannot reflow the rows.
		frame.getContentPane().setLayout(null);
		
		// Created in the process working directory; an existing file of that name is truncated, so
		// each run keeps only its latest results.
		PrintWriter writer = new PrintWriter("TestePortasLog.log", "UTF-8");
		
		// Probes run one after another. Each connect may wait up to 3000 ms, so thirteen
		// unreachable endpoints add up to roughly 39 seconds of connect waiting before the window
		// appears.
		for(int i=0;i<=12;i++){
			try{
				soc[i] = new Socket();
				// The InetSocketAddress constructor resolves the host name first; an unresolvable
				// name makes connect throw, which is recorded like any other failure.
				soc[i].connect(new InetSocketAddress(servers[i], portas[i]), 3000);
				// Reached only when connect returned without an exception, so the stored text here
				// is the success form.
				resposta[i] = String.valueOf(soc[i].isConnected());
			}		
			catch(Exception e){				
				// The exception message replaces the success text, for example a timeout or
				// refused connection. A message of null is also possible, and every non-success
				// value counts as a failure below.
				resposta[i] = e.getMessage(); 
			}		
		}	
		
		// Left column of service names: x is 10 and the width is 294, leaving a gap before the
		// status column that starts at x 336.
		JFormattedTextField formattedTextField = new JFormattedTextField();
		formattedTextField.setText(servico[0]);
		formattedTextField.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField.setForeground(Color.WHITE);
		formattedTextField.setBackground(Color.BLACK);
		// Rows 0 to 10 sit 31 pixels apart, y = 11 + 31 * i; for i = 4 that gives 11 + 124 = 135,
		// matching the fifth row.
		formattedTextField.setBounds(10, 11, 294, 20);
		frame.getContentPane().add(formattedTextField);
		
		JFormattedTextField formattedTextField_1 = new JFormattedTextField();
		formattedTextField_1.setText(servico[1]);
		formattedTextField_1.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_1.setForeground(Color.WHITE);
		formattedTextField_1.setBackground(Color.BLACK);
		formattedTextField_1.setBounds(10, 42, 294, 20);
		frame.getContentPane().add(formattedTextField_1);
		
		JFormattedTextField formattedTextField_2 = new JFormattedTextField();
		formattedTextField_2.setText(servico[2]);
		formattedTextField_2.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_2.setForeground(Color.WHITE);
		formattedTextField_2.setBackground(Color.BLACK);
		formattedTextField_2.setBounds(10, 73, 294, 20);
		frame.getContentPane().add(formattedTextField_2);
		
		JFormattedTextField formattedTextField_3 = new JFormattedTextField();
		formattedTextField_3.setText(servico[3]);
		formattedTextField_3.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_3.setForeground(Color.WHITE);
		formattedTextField_3.setBackground(Color.BLACK);
		formattedTextField_3.setBounds(10, 104, 294, 20);
		frame.getContentPane().add(formattedTextField_3);
		
		JFormattedTextField formattedTextField_4 = new JFormattedTextField();
		formattedTextField_4.setText(servico[4]);
		formattedTextField_4.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_4.setForeground(Color.WHITE);
		formattedTextField_4.setBackground(Color.BLACK);
		formattedTextField_4.setBounds(10, 135, 294, 20);
		frame.getContentPane().add(formattedTextField_4);
		
		JFormattedTextField formattedTextField_5 = new JFormattedTextField();
		formattedTextField_5.setText(servico[5]);
		formattedTextField_5.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_5.setForeground(Color.WHITE);
		formattedTextField_5.setBackground(Color.BLACK);
		formattedTextField_5.setBounds(10, 166, 294, 20);
		frame.getContentPane().add(formattedTextField_5);
		
		JFormattedTextField formattedTextField_6 = new JFormattedTextField();
		formattedTextField_6.setText(servico[6]);
		formattedTextField_6.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_6.setForeground(Color.WHITE);
		formattedTextField_6.setBackground(Color.BLACK);
		formattedTextField_6.setBounds(10, 197, 294, 20);
		frame.getContentPane().add(formattedTextField_6);
		
		JFormattedTextField formattedTextField_7 = new JFormattedTextField();
		formattedTextField_7.setText(servico[7]);
		formattedTextField_7.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_7.setForeground(Color.WHITE);
		formattedTextField_7.setBackground(Color.BLACK);
		formattedTextField_7.setBounds(10, 228, 294, 20);
		frame.getContentPane().add(formattedTextField_7);
		
		JFormattedTextField formattedTextField_8 = new JFormattedTextField();
		formattedTextField_8.setText(servico[8]);
		formattedTextField_8.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_8.setForeground(Color.WHITE);
		formattedTextField_8.setBackground(Color.BLACK);
		formattedTextField_8.setBounds(10, 259, 294, 20);
		frame.getContentPane().add(formattedTextField_8);
		
		JFormattedTextField formattedTextField_9 = new JFormattedTextField();
		formattedTextField_9.setText(servico[9]);
		formattedTextField_9.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_9.setForeground(Color.WHITE);
		formattedTextField_9.setBackground(Color.BLACK);
		formattedTextField_9.setBounds(10, 290, 294, 20);
		frame.getContentPane().add(formattedTextField_9);
		
		JFormattedTextField formattedTextField_10 = new JFormattedTextField();
		formattedTextField_10.setText(servico[10]);
		formattedTextField_10.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_10.setForeground(Color.WHITE);
		formattedTextField_10.setBackground(Color.BLACK);
		formattedTextField_10.setBounds(10, 321, 294, 20);
		frame.getContentPane().add(formattedTextField_10);
		
		JFormattedTextField formattedTextField_11 = new JFormattedTextField();
		formattedTextField_11.setText(servico[11]);
		formattedTextField_11.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_11.setForeground(Color.WHITE);
		formattedTextField_11.setBackground(Color.BLACK);
		// The last two rows break the 31-pixel step: row 11 is at 355 (34 below 321) and row 12 at
		// 390 (35 below).
		formattedTextField_11.setBounds(10, 355, 294, 20);
		frame.getContentPane().add(formattedTextField_11);
		
		JFormattedTextField formattedTextField_12 = new JFormattedTextField();
		formattedTextField_12.setText(servico[12]);
		formattedTextField_12.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_12.setForeground(Color.WHITE);
		formattedTextField_12.setBackground(Color.BLACK);
		formattedTextField_12.setBounds(10, 390, 294, 20);
		frame.getContentPane().add(formattedTextField_12);
		
		// Header plus two blank lines, so the log reads as a title followed by one line per
		// service.
		writer.println("### Teste de Funcionamento de Portas Broadcast+ ###");
		writer.println("");
		writer.println("");
		
		// Status fields 13 to 25 pair with service indices 0 to 12 in order: field n reports
		// resposta[n - 13] and sits on the same y as its label.
		JFormattedTextField formattedTextField_13 = new JFormattedTextField();
		// OK in green only when the probe stored the success text; an exception message or null
		// goes to the red Falhou branch. Each branch also writes the matching log line, so the
		// window and the log always agree row by row.
		if (resposta[0] == res) {
			formattedTextField_13.setText("OK");
			formattedTextField_13.setForeground(Color.GREEN);
			formattedTextField_13.setBackground(Color.BLACK);
			writer.println(servico[0] + " - OK");
		} else {
			formattedTextField_13.setText("Falhou");
			formattedTextField_13.setForeground(Color.RED);
			formattedTextField_13.setBackground(Color.BLACK);
			writer.println(servico[0] + " - Falhou");
		}
		
		// Border, centering and bounds are set after the branch because they do not depend on the
		// result.
		formattedTextField_13.setBorder(BorderFactory.createEmptyBorder());				
		formattedTextField_13.setHorizontalAlignment(SwingConstants.CENTER);
		// Status column: x 336 and width 88 end at 424, inside the 434-pixel-wide background
		// panel.
		formattedTextField_13.setBounds(336, 11, 88, 20);
		frame.getContentPane().add(formattedTextField_13);
		
		JFormattedTextField formattedTextField_14 = new JFormattedTextField();
		// Same check and log pattern as the first status field, for service index 1 at y 42.
		if (resposta[1] == res) {
			formattedTextField_14.setText("OK");
			formattedTextField_14.setForeground(Color.GREEN);
			formattedTextField_14.setBackground(Color.BLACK);
			writer.println(servico[1] + " - OK");
		} else {
			formattedTextField_14.setText("Falhou");
			formattedTextField_14.setForeground(Color.RED);
			formattedTextField_14.setBackground(Color.BLACK);
			writer.println(servico[1] + " - Falhou");
		}
		
		formattedTextField_14.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_14.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_14.setBounds(336, 42, 88, 20);
		frame.getContentPane().add(formattedTextField_14);
		
		JFormattedTextField formattedTextField_15 = new JFormattedTextField();
		// Index 2 at y 73; the log line is written here before later rows, which keeps the log in
		// service order.
		if (resposta[2] == res) {
			formattedTextField_15.setText("OK");
			formattedTextField_15.setForeground(Color.GREEN);
			formattedTextField_15.setBackground(Color.BLACK);
			writer.println(servico[2] + " - OK");
		} else {
			formattedTextField_15.setText("Falhou");
			formattedTextField_15.setForeground(Color.RED);
			formattedTextField_15.setBackground(Color.BLACK);
			writer.println(servico[2] + " - Falhou");
		}
		
		formattedTextField_15.setBorder(BorderFactory.createEmptyBorder());		
		formattedTextField_15.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_15.setBounds(336, 73, 88, 20);
		frame.getContentPane().add(formattedTextField_15);
		
		JFormattedTextField formattedTextField_16 = new JFormattedTextField();		
		if (resposta[3] == res) {
			formattedTextField_16.setText("OK");
			formattedTextField_16.setForeground(Color.GREEN);
			formattedTextField_16.setBackground(Color.BLACK);
			writer.println(servico[3] + " - OK");
		} else {
			formattedTextField_16.setText("Falhou");
			formattedTextField_16.setForeground(Color.RED);
			formattedTextField_16.setBackground(Color.BLACK);
			writer.println(servico[3] + " - Falhou");
		}
		
		formattedTextField_16.setBorder(BorderFactory.createEmptyBorder());		
		formattedTextField_16.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_16.setBounds(336, 104, 88, 20);
		frame.getContentPane().add(formattedTextField_16);
		
		JFormattedTextField formattedTextField_17 = new JFormattedTextField();
		if (resposta[4] == res) {
			formattedTextField_17.setText("OK");
			formattedTextField_17.setForeground(Color.GREEN);
			formattedTextField_17.setBackground(Color.BLACK);
			writer.println(servico[4] + " - OK");
		} else {
			formattedTextField_17.setText("Falhou");
			formattedTextField_17.setForeground(Color.RED);
			formattedTextField_17.setBackground(Color.BLACK);
			writer.println(servico[4] + " - Falhou");
		}
		
		formattedTextField_17.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_17.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_17.setBounds(336, 135, 88, 20);
		frame.getContentPane().add(formattedTextField_17);
		
		JFormattedTextField formattedTextField_18 = new JFormattedTextField();
		if (resposta[5] == res) {
			formattedTextField_18.setText("OK");
			formattedTextField_18.setForeground(Color.GREEN);
			formattedTextField_18.setBackground(Color.BLACK);
			writer.println(servico[5] + " - OK");
		} else {
			formattedTextField_18.setText("Falhou");
			formattedTextField_18.setForeground(Color.RED);
			formattedTextField_18.setBackground(Color.BLACK);
			writer.println(servico[5] + " - Falhou");
		}		
		
		formattedTextField_18.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_18.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_18.setBounds(336, 166, 88, 20);
		frame.getContentPane().add(formattedTextField_18);
		
		JFormattedTextField formattedTextField_19 = new JFormattedTextField();
		// Index 6 shares its host with indices 4 and 5 but uses port 44789, so its result is
		// independent of theirs.
		if (resposta[6] == res) {
			formattedTextField_19.setText("OK");
			formattedTextField_19.setForeground(Color.GREEN);
			formattedTextField_19.setBackground(Color.BLACK);
			writer.println(servico[6] + " - OK");
		} else {
			formattedTextField_19.setText("Falhou");
			formattedTextField_19.setForeground(Color.RED);
			formattedTextField_19.setBackground(Color.BLACK);
			writer.println(servico[6] + " - Falhou");
		}		
				
		formattedTextField_19.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_19.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_19.setBounds(336, 197, 88, 20);
		frame.getContentPane().add(formattedTextField_19);
		
		JFormattedTextField formattedTextField_20 = new JFormattedTextField();
		if (resposta[7] == res) {
			formattedTextField_20.setText("OK");
			formattedTextField_20.setForeground(Color.GREEN);
			formattedTextField_20.setBackground(Color.BLACK);
			writer.println(servico[7] + " - OK");
		} else {
			formattedTextField_20.setText("Falhou");
			formattedTextField_20.setForeground(Color.RED);
			formattedTextField_20.setBackground(Color.BLACK);
			writer.println(servico[7] + " - Falhou");
		}		
		
		formattedTextField_20.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_20.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_20.setBounds(336, 228, 88, 20);
		frame.getContentPane().add(formattedTextField_20);
		
		JFormattedTextField formattedTextField_21 = new JFormattedTextField();		
		if (resposta[8] == res) {
			formattedTextField_21.setText("OK");
			formattedTextField_21.setForeground(Color.GREEN);
			formattedTextField_21.setBackground(Color.BLACK);
			writer.println(servico[8] + " - OK");
		} else {
			formattedTextField_21.setText("Falhou");
			formattedTextField_21.setForeground(Color.RED);
			formattedTextField_21.setBackground(Color.BLACK);
			writer.println(servico[8] + " - Falhou");
		}
		
		formattedTextField_21.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_21.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_21.setBounds(336, 259, 88, 20);
		frame.getContentPane().add(formattedTextField_21);
		
		JFormattedTextField formattedTextField_22 = new JFormattedTextField();		
		if (resposta[9] == res) {
			formattedTextField_22.setText("OK");
			formattedTextField_22.setForeground(Color.GREEN);
			formattedTextField_22.setBackground(Color.BLACK);
			writer.println(servico[9] + " - OK");
		} else {
			formattedTextField_22.setText("Falhou");
			formattedTextField_22.setForeground(Color.RED);
			formattedTextField_22.setBackground(Color.BLACK);
			writer.println(servico[9] + " - Falhou");
		}
		
		formattedTextField_22.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_22.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_22.setBounds(336, 290, 88, 20);
		frame.getContentPane().add(formattedTextField_22);
		
		JFormattedTextField formattedTextField_23 = new JFormattedTextField();
		// Index 10 is the only probe on port 8080; success means the TCP connect completed, with
		// nothing sent or read.
		if (resposta[10] == res) {
			formattedTextField_23.setText("OK");
			formattedTextField_23.setForeground(Color.GREEN);
			formattedTextField_23.setBackground(Color.BLACK);
			writer.println(servico[10] + " - OK");
		} else {
			formattedTextField_23.setText("Falhou");
			formattedTextField_23.setForeground(Color.RED);
			formattedTextField_23.setBackground(Color.BLACK);
			writer.println(servico[10] + " - Falhou");
		}
		
		formattedTextField_23.setBorder(BorderFactory.createEmptyBorder());		
		formattedTextField_23.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_23.setBounds(336, 321, 88, 20);
		frame.getContentPane().add(formattedTextField_23);
		
		JFormattedTextField formattedTextField_24 = new JFormattedTextField();		
		if (resposta[11] == res) {
			formattedTextField_24.setText("OK");
			formattedTextField_24.setForeground(Color.GREEN);
			formattedTextField_24.setBackground(Color.BLACK);
			writer.println(servico[11] + " - OK");
		} else {
			formattedTextField_24.setText("Falhou");
			formattedTextField_24.setForeground(Color.RED);
			formattedTextField_24.setBackground(Color.BLACK);
			writer.println(servico[11] + " - Falhou");
		}
		
		formattedTextField_24.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_24.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_24.setBounds(336, 355, 88, 20);
		frame.getContentPane().add(formattedTextField_24);
		
		JFormattedTextField formattedTextField_25 = new JFormattedTextField();		
		// Last probe row, at y 390; the field's bottom edge at 410 stays inside the 422-pixel
		// panel.
		if (resposta[12] == res) {
			formattedTextField_25.setText("OK");
			formattedTextField_25.setForeground(Color.GREEN);
			formattedTextField_25.setBackground(Color.BLACK);
			writer.println(servico[12] + " - OK");
		} else {
			formattedTextField_25.setText("Falhou");
			formattedTextField_25.setForeground(Color.RED);
			formattedTextField_25.setBackground(Color.BLACK);
			writer.println(servico[12] + " - Falhou");
		}
		
		formattedTextField_25.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_25.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_25.setBounds(336, 390, 88, 20);
		frame.getContentPane().add(formattedTextField_25);

		
		// Added last, so in the absolute layout it gets the highest index and is painted beneath
		// every field, acting as the black background across the 434 by 422 content area.
		JPanel panel = new JPanel();
		panel.setBounds(0, 0, 434, 422);
		panel.setBackground(Color.BLACK);
		frame.getContentPane().add(panel);
		
		// Closing flushes the buffered lines; before this call the log file may still be empty on
		// disk.
		writer.close();
				
	}
}
