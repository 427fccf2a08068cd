/*
 * Probes a fixed list of eleven TCP endpoints, shows each outcome in a fixed-size Swing window and
 * writes it to a log file. main queues construction on the event dispatch thread, and the
 * constructor runs initialize. initialize fills four parallel arrays indexed 0 to 10 (service
 * label, host, port, result) and tries each connection in turn. It then builds one label row and
 * one OK/Falhou row per index and writes a matching log line. Rows, log lines and array slots
 * share the same index, so adding a service means extending every array, the loop bound and the
 * row code together.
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

public class TestPortas {

	/**
	 * Assigned once inside initialize and read by main after the constructor returns, so it is set
	 * whenever construction completed without throwing.
	 */
	private JFrame frame;

	/**
	 * Iniciada aplicação.
	 */
	public static void main(String[] args) {
		// Construction, including every network probe, runs on the event dispatch thread, so
		// nothing is drawn until all connect attempts have finished or timed out.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					TestPortas window = new TestPortas();
					// The frame is shown only after initialize has filled every row, so it appears
					// already complete.
					window.frame.setVisible(true);
				} catch (Exception e) {
					// Any exception from the constructor lands here, such as the
					// FileNotFoundException when the log file cannot be created. The stack trace
					// is printed and no window is shown.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Criada aplicação.
	 * @throws UnsupportedEncodingException 
	 * @throws FileNotFoundException 
	 */
	public TestPortas() throws FileNotFoundException, UnsupportedEncodingException {
		// All the work happens here, so by the time the constructor returns the tests are done and
		// the log file is closed.
		initialize();
	}

	/**
	 * Inicializa aplicação.
	 * @throws UnsupportedEncodingException 
	 * @throws FileNotFoundException 
	 */
	private void initialize() throws FileNotFoundException, UnsupportedEncodingException {
		
		// Declaração das variáveis utilizadas.
		String servers[] = new String[11];
		// These arrays are parallel: slot i of strservice, servers and ports describes one test,
		// and socketres[i] receives its outcome. All are sized 11 to match the loop bound and the
		// eleven rows below.
		String strservice[] = new String[11];
		int ports[] = new int[11];
		String socketres[] = new String[11];
		Socket soc[] = new Socket[11];
		// Reference string that each result slot is compared against to choose between the OK and
		// Falhou branches.
		String res = "true";
		
		//Inclusão de serviços testados
		strservice[0] = "Broadcast Internet (Conexão)";
		strservice[1] = "Broadcast Dedicado (Conexão)";
		strservice[2] = "Consenso de Ações";
		strservice[3] = "Broadcast Ao Vivo";
		strservice[4] = "Mensagens Administrativas";
		strservice[5] = "AE OMS Webservice";
		strservice[6] = "AE OMS Front";
		strservice[7] = "Broadcast Chat";
		strservice[8] = "Proxy Internet (Menu Lazer, TTR, Ibope e BCTV)";
		strservice[9] = "Proxy Broadcast (Menu Lazer, TTR, Ibope e BCTV)";
		strservice[10] = "Proxy de Conteúdo (Gráficos e Notícias)";
		
		//Inclusão de servidores testados
		servers[0] = "conexao1.example";
		servers[1] = "conexao2.example";
		servers[2] = "consenso.example";
		servers[3] = "transmissao.example";
		servers[4] = "mensagens.example";
		// Indexes 4 and 5 share a host but use different ports, 44780 and 44743, so they are
		// separate probes that can report different results.
		servers[5] = "mensagens.example";
		// The host for index 6 can be overridden at launch with the system property
		// servidor.omsfront, for example -Dservidor.omsfront=somehost. Without it the built-in
		// address is used.
		servers[6] = System.getProperty("servidor.omsfront", "203.0.113.10");
		servers[7] = "chat.example";
		servers[8] = "proxy1.example";
		// Indexes 8 and 9 use the same host and the same port 44780, so both rows probe the same
		// endpoint.
		servers[9] = "proxy1.example";
		servers[10] = "conteudo.example";
		
		//Inclusão de portas testadas
		ports[0] = 44718;
		ports[1] = 44718;
		ports[2] = 44780;
		ports[3] = 44780;
		ports[4] = 44780;
		ports[5] = 44743;
		ports[6] = 44789;
		ports[7] = 44761;
		ports[8] = 44780;
		ports[9] = 44780;
		ports[10] = 8080;
		
		// Inclusão de imagem de ícone da aplicação.
		ImageIcon imagem = new ImageIcon(getClass().getResource("/imagens/logo_broad3.jpg"));
		
		// Inclusão de título e ícone.
		frame = new JFrame();
		frame.setTitle("Teste de Funcionamento de Portas Broadcast+");
		frame.setIconImage(imagem.getImage());
		// The window is 439 by 382 and not resizable, because every child below is placed with
		// absolute coordinates that assume this size.
		frame.setBounds(100, 100, 439, 382);
		frame.setResizable(false);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setBackground(Color.BLACK);
		// With a null layout, components keep exactly the bounds set on them and nothing
		// repositions them.
		frame.getContentPane().setLayout(null);
		
		//Criado e iniciado arquivo de logs
		PrintWriter flog = new PrintWriter("TestePortasLog.log", "UTF-8");
		
		//Início dos testes
		for ( int i = 0; i <= 10; i++ ){
			// Each iteration opens a fresh socket, and a failure at one index is caught here so
			// the remaining probes still run.
			try { 
				soc[i] = new Socket();
				// The 3000 ms timeout bounds each connect, so eleven unreachable hosts add up to
				// about 33 seconds before the window appears. Host name resolution happens when
				// the InetSocketAddress is built and is not covered by that timeout.
				soc[i].connect(new InetSocketAddress(servers[i], ports[i]), 3000);  
				// After a successful connect, isConnected returns true, so this slot stores the
				// text form of true.
				socketres[i] = String.valueOf(soc[i].isConnected());
		    } catch(Exception e){ 
			    // On any failure, such as an unknown host, a refused connection or a timeout, the
			    // slot holds the exception message instead, which may be null. That value is not
			    // the connect result, so the row takes the Falhou branch below.
			    socketres[i] = e.getMessage(); 
		    } 
		}
		
		//Inclusão dos campos de serviço e respectivos resultados
		JFormattedTextField formattedTextField = new JFormattedTextField();
		// Labels sit at x 10 with width 294, one every 31 pixels from y 11, so row i is at y = 11
		// + 31*i. For example, index 10 lands at 11 + 310 = 321.
		formattedTextField.setText(strservice[0]);
		formattedTextField.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField.setForeground(Color.WHITE);
		formattedTextField.setBackground(Color.BLACK);
		formattedTextField.setBounds(10, 11, 294, 20);
		frame.getContentPane().add(formattedTextField);

		JFormattedTextField formattedTextField_1 = new JFormattedTextField();
		formattedTextField_1.setText(strservice[1]);
		formattedTextField_1.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_1.setForeground(Color.WHITE);
		formattedTextField_1.setBackground(Color.BLACK);
		formattedTextField_1.setBounds(10, 42, 294, 20);
		frame.getContentPane().add(formattedTextField_1);

		JFormattedTextField formattedTextField_2 = new JFormattedTextField();
		formattedTextField_2.setText(strservice[2]);
		formattedTextField_2.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_2.setForeground(Color.WHITE);
		formattedTextField_2.setBackground(Color.BLACK);
		formattedTextField_2.setBounds(10, 73, 294, 20);
		frame.getContentPane().add(formattedTextField_2);

		JFormattedTextField formattedTextField_3 = new JFormattedTextField();
		formattedTextField_3.setText(strservice[3]);
		formattedTextField_3.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_3.setForeground(Color.WHITE);
		formattedTextField_3.setBackground(Color.BLACK);
		formattedTextField_3.setBounds(10, 104, 294, 20);
		frame.getContentPane().add(formattedTextField_3);

		JFormattedTextField formattedTextField_4 = new JFormattedTextField();
		formattedTextField_4.setText(strservice[4]);
		formattedTextField_4.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_4.setForeground(Color.WHITE);
		formattedTextField_4.setBackground(Color.BLACK);
		formattedTextField_4.setBounds(10, 135, 294, 20);
		frame.getContentPane().add(formattedTextField_4);

		JFormattedTextField formattedTextField_5 = new JFormattedTextField();
		formattedTextField_5.setText(strservice[5]);
		formattedTextField_5.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_5.setForeground(Color.WHITE);
		formattedTextField_5.setBackground(Color.BLACK);
		formattedTextField_5.setBounds(10, 166, 294, 20);
		frame.getContentPane().add(formattedTextField_5);

		JFormattedTextField formattedTextField_6 = new JFormattedTextField();
		formattedTextField_6.setText(strservice[6]);
		formattedTextField_6.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_6.setForeground(Color.WHITE);
		formattedTextField_6.setBackground(Color.BLACK);
		formattedTextField_6.setBounds(10, 197, 294, 20);
		frame.getContentPane().add(formattedTextField_6);

		JFormattedTextField formattedTextField_7 = new JFormattedTextField();
		formattedTextField_7.setText(strservice[7]);
		formattedTextField_7.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_7.setForeground(Color.WHITE);
		formattedTextField_7.setBackground(Color.BLACK);
		formattedTextField_7.setBounds(10, 228, 294, 20);
		frame.getContentPane().add(formattedTextField_7);

		JFormattedTextField formattedTextField_8 = new JFormattedTextField();
		formattedTextField_8.setText(strservice[8]);
		formattedTextField_8.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_8.setForeground(Color.WHITE);
		formattedTextField_8.setBackground(Color.BLACK);
		formattedTextField_8.setBounds(10, 259, 294, 20);
		frame.getContentPane().add(formattedTextField_8);

		JFormattedTextField formattedTextField_9 = new JFormattedTextField();
		formattedTextField_9.setText(strservice[9]);
		formattedTextField_9.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_9.setForeground(Color.WHITE);
		formattedTextField_9.setBackground(Color.BLACK);
		formattedTextField_9.setBounds(10, 290, 294, 20);
		frame.getContentPane().add(formattedTextField_9);

		JFormattedTextField formattedTextField_10 = new JFormattedTextField();
		formattedTextField_10.setText(strservice[10]);
		formattedTextField_10.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_10.setForeground(Color.WHITE);
		formattedTextField_10.setBackground(Color.BLACK);
		formattedTextField_10.setBounds(10, 321, 294, 20);
		frame.getContentPane().add(formattedTextField_10);
		
		// Resultados dos testes
		
		// Gravar no Log
		flog.println("### Teste de Funcionamento de Portas Broadcast+ ###");
		flog.println("");
		// After a header and two blank lines, the log receives one "<service> - OK" or "<service>
		// - Falhou" line per test, in index order 0 to 10.
		flog.println("");		
		// Teste Broadcast Internet (Conexão)
		JFormattedTextField formattedTextField_11 = new JFormattedTextField();
		// Each result field reads socketres at the same index as the label on its row. A success
		// shows a green OK, anything else a red Falhou, and the outcome is logged with the service
		// name.
		if (socketres[0] == res)
		{
			formattedTextField_11.setText("OK");
			formattedTextField_11.setForeground(Color.GREEN);
			formattedTextField_11.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[0] + " - OK");
		} 
		else
		{
			formattedTextField_11.setText("Falhou");
			formattedTextField_11.setForeground(Color.RED);
			formattedTextField_11.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[0] + " - Falhou");
		}
		formattedTextField_11.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_11.setHorizontalAlignment(SwingConstants.CENTER);
		// Result fields sit at x 336 with width 88, ending at 424 inside the 439-wide frame. They
		// use the same y as the matching label so each status lines up with its service.
		formattedTextField_11.setBounds(336, 11, 88, 20);
		
		frame.getContentPane().add(formattedTextField_11);
		

		// Teste Broadcast Dedicado (Conexão)
		JFormattedTextField formattedTextField_12 = new JFormattedTextField();
		// Same pattern for slot 1, placed one row step lower at y 42.
		if (socketres[1] == res)
		{
			formattedTextField_12.setText("OK");
			formattedTextField_12.setForeground(Color.GREEN);
			formattedTextField_12.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[1] + " - OK");
		} 
		else
		{
			formattedTextField_12.setText("Falhou");
			formattedTextField_12.setForeground(Color.RED);
			formattedTextField_12.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[1] + " - Falhou");
		}
		formattedTextField_12.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_12.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_12.setBounds(336, 42, 88, 20);
		frame.getContentPane().add(formattedTextField_12);
		
		// Teste Consenso de Ações 
		JFormattedTextField formattedTextField_13 = new JFormattedTextField();
		if (socketres[2] == res)
		{
			formattedTextField_13.setText("OK");
			formattedTextField_13.setForeground(Color.GREEN);
			formattedTextField_13.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[2] + " - OK");
		} 
		else
		{
			formattedTextField_13.setText("Falhou");
			formattedTextField_13.setForeground(Color.RED);
			formattedTextField_13.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[2] + " - Falhou");
		}
		formattedTextField_13.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_13.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_13.setBounds(336, 73, 88, 20);
		frame.getContentPane().add(formattedTextField_13);

		// Teste Broadcast Ao Vivo
		JFormattedTextField formattedTextField_14 = new JFormattedTextField();
		if (socketres[3] == res)
		{
			formattedTextField_14.setText("OK");
			formattedTextField_14.setForeground(Color.GREEN);
			formattedTextField_14.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[3] + " - OK");
		} 
		else
		{
			formattedTextField_14.setText("Falhou");
			formattedTextField_14.setForeground(Color.RED);
			formattedTextField_14.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[3] + " - Falhou");
		}
		formattedTextField_14.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_14.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_14.setBounds(336, 104, 88, 20);
		frame.getContentPane().add(formattedTextField_14);
		
		// Teste Mensagens Administrativas 
		JFormattedTextField formattedTextField_15 = new JFormattedTextField();
		if (socketres[4] == res)
		{
			formattedTextField_15.setText("OK");
			formattedTextField_15.setForeground(Color.GREEN);
			formattedTextField_15.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[4] + " - OK");
		} 
		else
		{
			formattedTextField_15.setText("Falhou");
			formattedTextField_15.setForeground(Color.RED);
			formattedTextField_15.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[4] + " - Falhou");
		}
		formattedTextField_15.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_15.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_15.setBounds(336, 135, 88, 20);
		frame.getContentPane().add(formattedTextField_15);

		// Teste OMS Webservice
		JFormattedTextField formattedTextField_16 = new JFormattedTextField();
		// Slot 5 shares its host with slot 4 but uses its own port, so this row can differ from
		// the one above it.
		if (socketres[5] == res)
		{
			formattedTextField_16.setText("OK");
			formattedTextField_16.setForeground(Color.GREEN);
			formattedTextField_16.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[5] + " - OK");
		} 
		else
		{
			formattedTextField_16.setText("Falhou");
			formattedTextField_16.setForeground(Color.RED);
			formattedTextField_16.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[5] + " - Falhou");
		}
		formattedTextField_16.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_16.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_16.setBounds(336, 166, 88, 20);
		frame.getContentPane().add(formattedTextField_16);
		
		// Teste OMS Front
		JFormattedTextField formattedTextField_17 = new JFormattedTextField();
		if (socketres[6] == res)
		{
			formattedTextField_17.setText("OK");
			formattedTextField_17.setForeground(Color.GREEN);
			formattedTextField_17.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[6] + " - OK");
		} 
		else
		{
			formattedTextField_17.setText("Falhou");
			formattedTextField_17.setForeground(Color.RED);
			formattedTextField_17.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[6] + " - Falhou");
		}
		formattedTextField_17.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_17.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_17.setBounds(336, 197, 88, 20);
		frame.getContentPane().add(formattedTextField_17);
		
		// Teste Broadcast Chat
		JFormattedTextField formattedTextField_18 = new JFormattedTextField();
		if (socketres[7] == res)
		{
			formattedTextField_18.setText("OK");
			formattedTextField_18.setForeground(Color.GREEN);
			formattedTextField_18.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[7] + " - OK");
		} 
		else
		{
			formattedTextField_18.setText("Falhou");
			formattedTextField_18.setForeground(Color.RED);
			formattedTextField_18.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[7] + " - Falhou");
		}
		formattedTextField_18.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_18.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_18.setBounds(336, 228, 88, 20);
		frame.getContentPane().add(formattedTextField_18);
		
		// Teste Proxy Internet (Menu Lazer, TTR, Ibope e BCTV)
		JFormattedTextField formattedTextField_19 = new JFormattedTextField();
		// Slots 8 and 9 hit the same host and port, so this row and the next normally agree.
		if (socketres[8] == res)
		{
			formattedTextField_19.setText("OK");
			formattedTextField_19.setForeground(Color.GREEN);
			formattedTextField_19.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[8] + " - OK");
		} 
		else
		{
			formattedTextField_19.setText("Falhou");
			formattedTextField_19.setForeground(Color.RED);
			formattedTextField_19.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[8] + " - Falhou");
		}
		formattedTextField_19.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_19.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_19.setBounds(336, 259, 88, 20);
		frame.getContentPane().add(formattedTextField_19);
		
		// Teste Proxy Broadcast (Menu Lazer, TTR, Ibope e BCTV)
		JFormattedTextField formattedTextField_20 = new JFormattedTextField();
		if (socketres[9] == res)
		{
			formattedTextField_20.setText("OK");
			formattedTextField_20.setForeground(Color.GREEN);
			formattedTextField_20.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[9] + " - OK");
		} 
		else
		{
			formattedTextField_20.setText("Falhou");
			formattedTextField_20.setForeground(Color.RED);
			formattedTextField_20.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[9] + " - Falhou");
		}
		formattedTextField_20.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_20.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_20.setBounds(336, 290, 88, 20);		
		frame.getContentPane().add(formattedTextField_20);
		
		
		// Teste Proxy de Conteúdo (Gráficos e Notícias)
		JFormattedTextField formattedTextField_21 = new JFormattedTextField();
		// This is the last row, slot 10, on port 8080 at y 321. The loop bound of 10 must include
		// this index, or socketres[10] would stay null and the row would always show Falhou.
		if (socketres[10] == res)
		{
			formattedTextField_21.setText("OK");
			formattedTextField_21.setForeground(Color.GREEN);
			formattedTextField_21.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[10] + " - OK");
		} 
		else
		{
			formattedTextField_21.setText("Falhou");
			formattedTextField_21.setForeground(Color.RED);
			formattedTextField_21.setBackground(Color.BLACK);
			// Gravar no Log
			flog.println(strservice[10] + " - Falhou");
		}
		formattedTextField_21.setBorder(BorderFactory.createEmptyBorder());
		formattedTextField_21.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField_21.setBounds(336, 321, 88, 20);
		frame.getContentPane().add(formattedTextField_21);
		
		// The black panel covers the whole content area and is added last. In a null layout Swing
		// paints later-added components beneath earlier ones, so the panel acts as a background
		// behind all the rows instead of hiding them.
		JPanel panel = new JPanel();
		panel.setBounds(0, 0, 434, 356);
		panel.setBackground(Color.BLACK);
		frame.getContentPane().add(panel);
		
		// Closing flushes the buffered writer so the lines reach the file. The file path is
		// relative, so it is created in the working directory and truncated on each run, and the
		// log only holds the latest results.
		flog.close();
	}
}
